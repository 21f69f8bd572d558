/*
 * Turns the system default LocaleList into a LocaleSnapshot of LocaleItem values and caches it,
 * rebuilding only when LocaleList.getDefault() returns a different object than last time. Both
 * cache fields are read and written only while holding the lock, so concurrent callers always see
 * a matching list and snapshot.
 */
package locale;

import sync.Lock;
import sync.Locks;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Locale;

public final class LocaleProvider implements LocaleSource {
    public final Lock lock = Locks.newLock();
    public LocaleList cachedLocales;
    public LocaleSnapshot cachedSnapshot;

    @Override
    public LocaleSnapshot getLocales() {
        LocaleList currentLocales = LocaleList.getDefault();
        // 当系统语言列表未变化时复用上一次结果
        synchronized (this.lock) {
            LocaleSnapshot snapshot = this.cachedSnapshot;
            // The comparison is by reference, so an equal but newly created list still causes a
            // rebuild.
            if (snapshot == null || currentLocales != this.cachedLocales) {
                int size = currentLocales.size();
                ArrayList items = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    items.add(new LocaleItem(new LocaleInfo(currentLocales.get(i))));
                }
                LocaleSnapshot newSnapshot = new LocaleSnapshot(items);
                // Both fields are set together so that the cached snapshot always matches the
                // cached list.
                this.cachedLocales = currentLocales;
                this.cachedSnapshot = newSnapshot;
                return newSnapshot;
            }
            return snapshot;
        }
    }

    @Override
    public LocaleIdentity fromLanguageTag(String languageTag) {
        return new LocaleInfo(Locale.forLanguageTag(languageTag));
    }
}

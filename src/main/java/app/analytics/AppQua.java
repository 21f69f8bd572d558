/*
 * Contract for a build's identity fields plus a combined key. Defaults.buildKey derives that key
 * from five of the getters and leaves getVersionCode out, so builds that differ only in version
 * code share a key.
 */
package app.analytics;

/**
 * 应用版本维度标识，{@link #getValue()} 返回由各字段拼成的唯一键。
 */
public interface AppQua {
    String getPkg();
    String getVersion();
    int getCommitCount();
    int getVersionCode();
    String getChannel();
    String getBuildType();

    String getValue();

    // <editor-fold defaultstate="collapsed" desc="DefaultImpls">
    abstract class Defaults {
        public static String buildKey(final AppQua $this) {
            return AppQuaKeys.buildKey($this.getPkg(), $this.getVersion(), $this.getCommitCount(), $this.getChannel(), $this.getBuildType());
        }
    }
    // </editor-fold>

}

#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml):
#  1. copies the sources that are in the build to target/app-src, leaving out those named in build/excluded-sources.txt;
#  2. unpacks each AAR's classes into target/classes (test AARs into target/test-classes);
#  3. runs Debian's aapt over the app's and the AARs' resources: R classes and the resource apk that Robolectric loads.
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf "$target/app-src"; mkdir -p "$target/app-src"
(cd "$base/src/main/java" && find . -type f | sed 's#^\./##' | sort) |
  awk 'NR == FNR { if ($1 !~ /^#/ && NF) ex[$1] = 1; next }
       { keep = 1; p = $0; if (p in ex) keep = 0
         while (keep && match(p, /\/[^\/]*$/)) { p = substr(p, 1, RSTART); if (p in ex) keep = 0; p = substr(p, 1, length(p) - 1) }
         if (keep) print }' "$base/build/excluded-sources.txt" - > "$target/included-sources.txt"
(cd "$base/src/main/java" && xargs -r -d '\n' cp --parents -t "$target/app-src" < "$target/included-sources.txt")

# 2. AARs
unpack() { # dir of aars, classes dir
  local kind="$1" classes="$2"
  mkdir -p "$classes"
  for aar in "$target/aars/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    local name out
    name="$(basename "$aar" .aar)"
    # the test scope lists the main AARs again
    if [ "$kind" = test ] && [ -e "$target/aars/main/$name.aar" ]; then continue; fi
    out="$target/aars/x/$name"
    if [ ! -f "$out/.done" ] || [ ! -f "$classes/.aar-$name" ]; then
      rm -rf "$out"; mkdir -p "$out"
      unzip -q -o "$aar" -d "$out"
      [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || true
      # Kotlin finds top-level functions through the jars' module files
      [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true
      for jar in "$out"/libs/*.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || true; done
      # Kotlin finds a library's top-level functions (remember, ...) through its META-INF/*.kotlin_module
      [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true
      if [ -d "$out/res" ]; then
        # link against Debian's API-29 framework: plain id items, no android:lStar, no format on android: attrs
        find "$out/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<id name="([^"]+)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
          -e 's# android:lStar="[^"]*"##g' \
          -e 's#<item name="android:lStar">[^<]*</item>##g' \
          -e 's#<attr name="android:lStar"\s*/>##g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g'
      fi
      touch "$out/.done" "$classes/.aar-$name"
    fi
    echo "$kind $name" >> "$target/aars/list.tmp"
  done
}
rm -f "$target/aars/list.tmp"
unpack main "$target/classes"
unpack test "$target/test-classes"

# 3. aapt
res_args=(-S "$base/src/main/res")
[ -d "$base/src/main/assets" ] && res_args+=(-A "$base/src/main/assets")
packages=()
while read -r kind name; do
  out="$target/aars/x/$name"
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then res_args+=(-S "$out/res"); fi
  if [ -s "$out/R.txt" ]; then
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)"
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done < "$target/aars/list.tmp"
extra="$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)"
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.apk" > "$target/aapt.log" 2>&1 || { cat "$target/aapt.log"; exit 1; }
# AndroidX reads ColorStateListItem_android_lStar, which the API-29 framework lacks
find "$target/generated-sources/r" -name R.java -print0 | xargs -0 -r sed -i \
  -e 's/public static final int ColorStateListItem_lStar=\([0-9x]*\);/&\n      public static final int ColorStateListItem_android_lStar=\1;/'
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.drarinex.m4s2mp4
PROPS

#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, resources for aapt), makes their
# resources readable by Debian's aapt v1, then compiles src/main/res with them into the R classes
# and the resource APK that Robolectric loads. Run by Maven (generate-sources) from the project root.
set -euo pipefail
APP_PKG=com.binfencamera.android
# Packages whose R the app's own code imports (aapt's R of the manifest package stands for each).
APP_R_PKGS="com.dn.picture com.dn.common com.ad.gomore com.component.scenesturbo com.component.sceneslib
 com.calrinex.ui com.calrinex.initialization com.calrinex.debug com.mckj.confg com.dn.album.core com.kwad.sdk com.qq.e"
TEST_AARS="monitor espresso-idling-resource"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/aars $T/generated-sources/r
mkdir -p $T/aars $T/classes $T/test-classes $T/generated-sources/r
res_args=()
lib_pkgs=()
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  out=$T/classes
  for t in $TEST_AARS; do [[ $name == $t-* ]] && out=$T/test-classes; done
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $out
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $out -x 'META-INF/MANIFEST.MF'; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 fixes: <id name=..> items, format on android: attr re-declarations, @id/ references in layouts.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g' {} +
    find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's/="@id\//="@+id\//g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    lib_pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
[ -d src/main/assets ] && app_res+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 29 \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK "${app_res[@]}" "${res_args[@]}" \
  -J $T/generated-sources/r -F $T/app-resources.apk

# The app's R with extendable nested classes; every other package's R extends them, so that its
# static fields resolve through the app's (one table, one set of ids).
app_r=$T/generated-sources/r/${APP_PKG//.//}/R.java
sed -i 's/public static final class/public static class/' "$app_r"
classes=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$app_r")
for pkg in $(printf "%s\n" $APP_R_PKGS "${lib_pkgs[@]}" | sort -u); do
  [ "$pkg" = "$APP_PKG" ] && continue
  f=$T/generated-sources/r/${pkg//.//}/R.java
  mkdir -p "$(dirname "$f")"
  { echo "package $pkg;"; echo "public final class R {"
    for c in $classes; do echo "  public static class $c extends $APP_PKG.R.$c {}"; done
    echo "}"; } > "$f"
done

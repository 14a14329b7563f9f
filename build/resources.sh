#!/usr/bin/env bash
# Compiles the app's resources with the AARs' resources through Debian's aapt, generates R for the app
# and for every library package, and writes Robolectric's config pointing at the resource package.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar-res" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
args=() packages=()
for file in "$T"/aars/*.aar; do
  name=$(basename "$file" .aar) aar="$T/aars/$name"
  rm -rf "$aar" && mkdir -p "$aar" && unzip -qo "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && (cd "$T/classes" && unzip -qo "../../$aar/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$T/aar-res/$name"
    # This aapt rejects <id name="x"/> in values files.
    find "$T/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    args+=(-S "$T/aar-res/$name")
  fi
  if [ -s "$aar/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
javac -nowarn -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.example.chybox
PROPS

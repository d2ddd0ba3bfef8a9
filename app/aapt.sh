#!/bin/bash
# Makes R with Debian's aapt: for com.area.gamerz, the same R for com.obrevio and for each library
# package that has resources, and the compiled resource package that Robolectric loads.
# Arguments: project root, folder of the unpacked AARs, build folder.
set -e
root=$1; aars=$2; out=$3
res=(-S "$root/src/main/res")
pkgs=com.obrevio
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" --extra-packages "$pkgs" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.area.gamerz
PROPS

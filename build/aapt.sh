#!/usr/bin/env bash
# Compiles src/main/AndroidManifest.xml, src/main/res and the unpacked AARs' res/ (target/aar/*/res)
# with Debian's aapt2 (from the aapt package; unlike aapt v1 it lets public.xml give attr and anim the
# R.java ids) into TARGET/resources.ap_, writes R.java for every R package the code and the
# AAR classes use into TARGET/generated-sources/r, and the test_config.properties Robolectric reads.
set -euo pipefail
target=$(cd "$1" && pwd)
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
libres=$target/aar-res
flat=$target/aapt2-flat
rm -rf "$libres" "$flat" "$target/generated-sources/r"
mkdir -p "$libres" "$flat" "$target/generated-sources/r" "$target/generated-test-resources/android/com/android/tools"
# Library resources newer than the framework aapt knows (API 29): folders for API 30 and up, and
# values that name attributes API 29 lacks, are left out of a copy.
sources=()
packages=(com.bralevo.middle com.bralevo.unified.html com.bralevo.core.ui com.bralevo.core.model
  com.bralevo.unified.commons com.bralevo.unified.quickdeposit com.zennetix.sportsdk
  com.bralevo.unified.digital.membership.card com.bralevo.unified.network)
for dir in "$target"/aar/*/; do
  name=$(basename "$dir")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$package" ] && packages+=("$package")
  [ -d "$dir/res" ] || continue
  [ -n "$(ls -A "$dir/res")" ] || continue
  cp -r "$dir/res" "$libres/$name"
  find "$libres/$name" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
  sources+=(-R "$flat/$name.zip")
done
python3 "$base/build/aapt-filter.py" "$libres"
for dir in "$libres"/*/; do aapt2 compile --legacy --dir "$dir" -o "$flat/$(basename "$dir").zip"; done
aapt2 compile --legacy --dir "$base/src/main/res" -o "$flat/main.zip"
extra=$(printf '%s\n' "${packages[@]}" | grep -vx com.bralevo.unified | sort -u | paste -sd:)
aapt2 link --auto-add-overlay --no-version-vectors \
  --manifest "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${sources[@]}" -R "$flat/main.zip" \
  --stable-ids "$base/build/aapt-stable-ids.txt" --java "$target/generated-sources/r" --custom-package com.bralevo.unified --extra-packages "$extra" \
  -A "$base/src/main/assets" -o "$target/resources.ap_"
python3 "$base/build/aapt-filter.py" "$libres" --r-java "$target/generated-sources/r"
cat > "$target/generated-test-resources/android/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.bralevo.unified
PROPS

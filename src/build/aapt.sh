#!/usr/bin/env bash
# Compiles the app's resources with each unpacked AAR's res/ (aapt v1, Debian's framework-res),
# writes the R classes and resources.ap_, and tells Robolectric where they are.
# Each AAR that Maven copied is unpacked first; its classes.jar goes into target/classes.
# Arguments: project dir, copied AARs dir, R output dir, build dir.
set -euo pipefail
base=$1 aars=$2 gen=$3 target=$4
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  [[ -d $dir && $dir -nt $aar ]] && continue
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  [[ -f $dir/classes.jar ]] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
done
res=(-S "$base/src/main/res") pkgs=()
for dir in "$aars"/*/; do
  [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [[ -n $pkg ]] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p "$gen" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.veldeza.scb_sj
PROPS

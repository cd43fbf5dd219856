#!/usr/bin/env bash
# Android resources for the Maven build: unpacks the AARs that maven-dependency-plugin copied
# to target/aar, puts their classes on the class path (target/classes and target/aar-classes, or
# target/test-aar-classes for test-scope ones), and runs Debian's aapt over the app's and the
# libraries' res/ to make R (app and libraries) and the resource package and
# test_config.properties that Robolectric reads.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
mkdir -p "${2:-target}"; t=$(cd "${2:-target}" && pwd)
rm -rf $t/aar-unpacked $t/generated-sources/r
rm -rf $t/aar-classes
mkdir -p $t/aar-unpacked $t/generated-sources/r $t/classes $t/aar-classes $t/test-aar-classes $t/test-classes/com/android/tools
resdirs=()
packages=()
for aar in $t/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-unpacked/$name
  unzip -q -o "$aar" -d "$dir"
  case $name in
    androidx.test*) dest=$t/test-aar-classes ;;
    *) dest=$t/aar-classes ;;
  esac
  [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$dest"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    resdirs+=(-S "$dir/res")
  fi
  case $name in androidx.test*) continue ;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# javac reads them from target/classes; kotlinc, which leaves its own output off its class
# path, from target/aar-classes (pom.xml)
cp -r $t/aar-classes/. $t/classes/
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I "$framework" -J $t/generated-sources/r --extra-packages "$extra" \
  -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.velrotec.multiplewhatzappnewversion
PROPS

#!/usr/bin/env bash
# Run by the build (pom.xml, phase generate-sources): unpacks the AARs that maven-dependency-plugin
# copied, puts their classes on the class paths, links the resources with Debian's aapt and writes
# the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/aar-test $T/generated-sources/r
mkdir -p $T/aar $T/aar-test $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

unpack() { # AAR, folder to unzip it into, folder for its classes
  local d=$2/$(basename "$1" .aar)
  unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -qo "$j" -d "$3"
    fi
  done
}
for f in $T/aar-files/*.aar; do unpack "$f" $T/aar $T/classes; done
for f in $T/aar-test-files/*.aar; do unpack "$f" $T/aar-test $T/test-classes; done
rm -rf $T/{classes,test-classes}/{module-info.class,META-INF/versions,META-INF/MANIFEST.MF}

# What Debian's aapt (v1) rejects in these libraries' res.
find $T/aar -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
find $T/aar -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +

res=()
for d in $T/aar/*/res; do res+=(-S "$d"); done
packages=androidx.appcompat:androidx.appcompat.resources:androidx.constraintlayout.widget:androidx.coordinatorlayout
packages=$packages:androidx.core:androidx.drawerlayout:androidx.fragment:androidx.lifecycle.runtime
packages=$packages:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate:androidx.transition
packages=$packages:androidx.viewpager2:com.airbnb.lottie:com.google.android.gms.common:com.google.android.material
packages=$packages:de.hdodenhof.circleimageview
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
  -J $T/generated-sources/r --extra-packages $packages -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.elrizo.siilawy
PROPS

#!/bin/sh
# Run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar into target/classes,
# makes R and target/app.apk with aapt, and tells Robolectric where they are.
set -e
cd "$(dirname "$0")"
T=$PWD/target
RES=""
PACKAGES=""
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
for aar in "$T"/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
    done
    [ -d "$dir/res" ] && RES="$RES -S $dir/res"
    [ -s "$dir/R.txt" ] && PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
rm -rf "$T/classes/META-INF"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${PACKAGES#:}" \
    -J "$T/generated-sources/r" -F "$T/app.apk"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<END
android_resource_apk=$T/app.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.evririo.rajasthanisongs
END

#!/bin/sh
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar
# (classes onto the class path, res/ and manifest for linking) and links the resources with
# Debian's aapt into R classes and target/resources.ap_ (read by Robolectric).
# $1: the framework-res.apk to link against.
set -e
T=target
rm -rf $T/aar-res $T/generated-sources/r
mkdir -p $T/aar-res $T/classes $T/generated-sources/r
RES="-S src/main/res"
[ -d stubs/res ] && RES="$RES -S stubs/res"
PKGS=com.daldalio.intelligentschool.face:com.daldalio.common.mvvm:com.daldalio.common.web
[ -f stubs/packages ] && PKGS=$PKGS:$(tr '\n' ':' < stubs/packages | sed 's/:$//')
for aar in $T/aar/*.aar; do
  d=$T/aar-res/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d" -x 'jni/*' 'assets/*'
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x META-INF/MANIFEST.MF
  for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes -x META-INF/MANIFEST.MF; done
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither <id name=".."/> nor a format on a re-declared framework attribute
    [ -f "$d/res/values/values.xml" ] && sed -i -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" name="\(android:[^"]*\)"\/>/<attr name="\1"\/>/g' "$d/res/values/values.xml"
    RES="$RES -S $d/res"
  fi
  PKGS=$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
ASSETS=
[ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES $ASSETS -I "$1" \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$PKGS"

#!/bin/sh
# Build step run by the pom (generate-sources): unpacks each AAR and the PullToRefresh apklib that
# maven-dependency-plugin copied to target/aar, puts their classes into target/classes (through
# target/aar-classes), then runs
# Debian's aapt over the app's resources and the libraries' to write R for every package and the
# resource APK that Robolectric reads.
set -e
T="$1"
FRAMEWORK="$2"
mkdir -p "$T/aar-x" "$T/aar-classes" "$T/generated-sources/r"
for f in "$T"/aar/*; do
    d="$T/aar-x/$(basename "$f")"
    if [ ! -d "$d" ]; then
        mkdir -p "$d"
        (cd "$d" && jar xf "../../aar/$(basename "$f")")
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && (cd "$T/aar-classes" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF)
        done
    fi
done
mkdir -p "$T/classes"
cp -r "$T/aar-classes/." "$T/classes/"
RES="-S src/main/res"
PKGS="com.cyberia.common"
for d in "$T"/aar-x/*; do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        RES="$RES -S $d/res"
        PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
    fi
done
[ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES $ASSETS \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$PKGS"

#!/bin/bash
# Unpacks the AARs that Maven copied (classes into the class folders, res for R), then makes R and
# the resource package with Debian's aapt. Called by Maven in generate-sources: build-res.sh BUILD_DIR
set -e
B="$1"
P="$(cd "$(dirname "$0")" && pwd)"
mkdir -p "$B/classes" "$B/test-classes" "$B/aar" "$B/generated-sources/aapt" "$B/android"

unpack() { # aar, classes folder
    local name d
    name="$(basename "$1" .aar)"
    d="$B/aar/$name"
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$1")
    if [ -f "$d/classes.jar" ]; then (cd "$2" && jar xf "$d/classes.jar" && rm -rf META-INF); fi
}
for a in "$B"/aars/*.aar; do unpack "$a" "$B/classes"; done
for a in "$B"/aars/test/*.aar; do unpack "$a" "$B/test-classes"; done

# Debian's aapt is aapt v1 with API 29 framework resources.
RES=()
for d in "$B"/aar/*/res; do
    find "$d" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' \
        -e '/<attr name="android:lStar"\s*\/>/d' \
        -e 's#parent="Theme.AppCompat.Light.NoActionBar"#parent="@android:style/Theme.Translucent.NoTitleBar"#' {} +
done
for n in core-1.7.0 customview-poolingcontainer-1.0.0 recyclerview-1.3.2 databinding-runtime-9.0.0 utilcodex-1.31.1; do
    RES+=(-S "$B/aar/$n/res")
done

aapt package -f -m --auto-add-overlay \
    -M "$P/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$P/src/main/res" "${RES[@]}" \
    -A "$P/src/main/assets" \
    --extra-packages androidx.core:androidx.customview.poolingcontainer:androidx.recyclerview:androidx.databinding.library:com.blankj.utilcode \
    -J "$B/generated-sources/aapt" \
    -F "$B/android/resources.ap_"

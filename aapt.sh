#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar, puts its classes in target/classes, and makes
# com.torvivan.mapguide.R (with the AARs' own R classes) and target/mapguide.ap_ with Debian's aapt.
set -e
mkdir -p target/classes target/generated-sources/r
res=() pkgs=()
for aar in target/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d target/classes -x 'META-INF/*'
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --extra-packages "$extra" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/mapguide.ap_

#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/dependency: its classes go to target/classes, its
# resources to aapt, which writes the R classes and the resource apk that Robolectric reads.
set -euo pipefail
aars=target/aars
rm -rf "$aars" && mkdir -p "$aars" target/classes target/generated-sources/r
res=()
for aar in target/dependency/*.aar; do
    dir="$aars/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
    if [ -d "$dir/res" ]; then
        # aapt v1 doesn't know the <id name="…"/> tag.
        find "$dir/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$dir/res")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate \
    -J target/generated-sources/r -F target/isroot.apk

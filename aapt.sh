#!/usr/bin/env bash
# Build step, run by Maven in generate-sources with the target folder as its argument: puts the
# classes of each AAR that the dependency plugin copied to target/aar on the class path, and links
# src/main/res with the AARs' resources by Debian's aapt into the R classes and the resource apk
# that Robolectric reads.
set -euo pipefail
shopt -s nullglob
target=$1
root=$(cd "$(dirname "$0")" && pwd)
gen=$target/generated-sources/r
ids=$target/aar/ids/values
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$gen" "$ids"
res=() packages=() layouts=()
for kind in main test; do
    classes=$target/classes
    [ "$kind" = test ] && classes=$target/test-classes
    for aar in "$target/aar/$kind"/*.aar; do
        dir=${aar%.aar}
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            (cd "$classes" && jar xf "$jar")
        done
        [ "$kind" = main ] || continue
        if [ -d "$dir/res" ]; then
            # aapt v1 reads no <id name="x"/>, nor a format on an android: attr of a styleable
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
            res+=(-S "$dir/res")
            layouts+=("$dir"/res/layout*/*.xml)
        fi
        package=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        # androidx.cardview's R is the project's own, in src/main/java
        if [ -f "$dir/R.txt" ] && [ "$package" != androidx.cardview ]; then packages+=("$package"); fi
    done
done

# a layout may name @id/x before its @+id/x, which aapt v1 refuses: declare the ids up front
{
    echo '<resources>'
    cat "${layouts[@]}" | grep -o '@+id/[A-Za-z0-9_]*' | sort -u \
        | sed -E 's#@\+id/(.*)#    <item type="id" name="\1"/>#'
    echo '</resources>'
} > "$ids/ids.xml"

aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${res[@]}" -S "$(dirname "$ids")" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$gen" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=brisaren.family
EOF

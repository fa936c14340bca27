#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# copied the AARs to target/aar/{main,test}/*.aar. It
#  1. copies src/main/java to target/src-main, less the files and folders named in build-excluded.txt
#     (the one list of sources left out of the build; kotlinc and javac both see only the copy),
#  2. unpacks each AAR and puts its classes.jar (+ libs/*.jar) into target/classes or target/test-classes,
#  3. links the app's and all AARs' resources with aapt v1 against Debian's framework-res.apk
#     (Android 10) plus a one-attribute shim for android:lStar (API 31, used by androidx.core >= 1.7),
#     writing R.java for the app, its extra R packages and every AAR package, and the resource APK
#     that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/../.."
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

rm -rf "$T/src-main"; mkdir -p "$T"
cp -r src/main/java "$T/src-main"
while IFS= read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] && rm -rf "$T/src-main/$line"
done < build-excluded.txt

for scope in main test; do
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  mkdir -p "$out"
  for aar in "$T/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    # aapt v1 does not know the aapt2 shorthand <id name="x"/>
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      # aapt v1 wants the first reference to a library's own id to declare it
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  done
done

# android:lStar (0x01010647, API 31) is missing from Android 10's framework-res: provide it in a tiny
# extra "android" package; aapt merges both -I packages. At run time SDK 35 has the real attribute.
shim=$T/lstar-shim
mkdir -p "$shim/res/values"
echo '<manifest package="android"/>' > "$shim/AndroidManifest.xml"
cat > "$shim/res/values/values.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$shim/AndroidManifest.xml" -S "$shim/res" -F "$T/lstar-shim.apk"

res=(); pkgs=(com.dradario app com.facebook.login com.velvaro.zcv)
for d in "$T"/aar/main/*/ "$T"/aar/test/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^$' | sort -u | paste -sd: -)

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
# first -S wins: the app's own res, then the libraries'. The shim's "entry index beyond type entryCount" warnings are expected.
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I "$FRAMEWORK_RES" -I "$T/lstar-shim.apk" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" 2> "$T/aapt.log" || { cat "$T/aapt.log" >&2; exit 1; }
grep -v -e 'entry index(1607)' -e 'entry count inconsistent' "$T/aapt.log" >&2 || true
# R.java files carry ~30 MB of javadoc; dropping it halves javac time
find "$T/generated-sources/r" -name R.java -exec sed -i -e '/^ *\/\*\*/,/\*\//d' {} +

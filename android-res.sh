#!/usr/bin/env bash
# Android build steps Maven has no plugin for (and the source list); run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied every AAR to target/aars/{main,test}/.
#  1. unpack each AAR; put its classes.jar (and libs/*.jar) on the class path: unzip into target/classes
#     (main AARs) or target/test-classes (test-only AARs);
#  2. aapt2: compile the app's and every AAR's res/, link them against android-all 14 into
#     target/android/resources.ap_, with R.java for the app, each --extra-packages and each AAR;
#     compile the R classes into target/classes;
#  3. write com/android/tools/test_config.properties (read by Robolectric) into target/test-classes.
# Needs: aapt2 (Debian package "aapt"), unzip, perl, javac.
set -euo pipefail
base=$1; target=$2; extra_packages=${3:-}

# 0. the sources both compilers read: src/main/java and stubs/android
src=$target/src-main; rm -rf "$src"; mkdir -p "$src"
cp -r "$base/src/main/java/." "$src/"
cp -r "$base/stubs/android/." "$src/"

aars=$target/aars; out=$target/android; androidjar=$out/android-all-14.jar
stamp=$out/.done
trap 'rm -rf "$aars"' EXIT   # copied afresh by every build, so no stale AAR survives a version change
if [ -f "$stamp" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/pom.xml" "$0" -newer "$stamp" | head -1)" ]; then
  echo "android-res: up to date"; exit 0
fi
# redo from scratch: library classes live in target/classes, so drop the class outputs too
rm -rf "$out/compiled" "$out/gen" "$target/classes" "$target/test-classes"
mkdir -p "$out/compiled" "$out/gen" "$target/classes" "$target/test-classes/com/android/tools"

# 1. AAR classes
for scope in main test; do
  dest=$target/classes; [ $scope = test ] && dest=$target/test-classes
  for aar in "$aars/$scope"/*.aar; do
    d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" >/dev/null 2>&1 || [ $? = 11 ]  # 11: no libs/
  done
  for d in "$aars/$scope"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest"
    done
  done
  rm -f "$dest/module-info.class" "$dest/META-INF/MANIFEST.MF"
done

# Debian's aapt2 (Android 10) predates <macro> (material >= 1.9 uses them): inline them
expand_macros() {
  grep -rqs '<macro ' "$1" || return 0
  find "$1" -name '*.xml' -print0 | xargs -0 perl -e '
    my (%m, %t);
    for my $f (@ARGV) { local $/; open my $h, "<", $f or die; $t{$f} = <$h>;
      $m{$1} = $2 while $t{$f} =~ m{<macro name="([^"]+)">(.*?)</macro>}gs }
    my $sub = sub { my $s = shift; $s =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge for 1..5; $s };
    for my $f (@ARGV) { my $s = $t{$f}; $s =~ s{\s*<macro name="[^"]+">.*?</macro>}{}gs; $s = $sub->($s);
      if ($s ne $t{$f}) { open my $h, ">", $f or die; print $h $s } }'
}

# 2. resources: library packages come from each AAR manifest; app resources override libraries
packages=$extra_packages; overlays=()
for d in "$aars"/main/*/ "$aars"/test/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    z=$out/compiled/$(basename "$d").zip
    expand_macros "$d/res"
    aapt2 compile --dir "$d/res" -o "$z"
    overlays+=(-R "$z")
  fi
done
aapt2 compile --dir "$base/src/main/res" -o "$out/compiled/app.zip"
packages=$(echo "$packages" | tr ':' '\n' | grep -v '^$' | sort -u | paste -sd: -)
aapt2 link -I "$androidjar" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${overlays[@]}" -R "$out/compiled/app.zip" \
  --extra-packages "$packages" --java "$out/gen" -o "$out/resources.ap_"
find "$out/gen" -name R.java > "$out/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 11 -d "$target/classes" @"$out/r-sources.txt"

# 3. Robolectric's build-system API (what AGP writes for unit tests)
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
PROPS
touch "$stamp"
echo "android-res: $(echo "$packages" | tr ':' '\n' | wc -l) R packages, $((${#overlays[@]}/2)) AARs with resources"

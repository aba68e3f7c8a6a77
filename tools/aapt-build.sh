#!/usr/bin/env bash
# Android resources + AAR class path for a Maven-only build. Run by exec-maven-plugin in
# generate-sources, after maven-dependency-plugin copied every AAR to target/aar/
# (test-scope AARs to target/aar-test/).
#  1. unpacks each AAR to target/aar/<name>/, fixes two aapt2-only forms in its res/, and
#     extracts its classes.jar (+ libs/*.jar) into target/classes (test AARs: target/test-classes)
#  2. links src/main/res + every AAR's res/ with aapt1 against framework-res.apk (API 29):
#     target/generated-sources/r/**/R.java (app package, every AAR package, EXTRA_R_PACKAGES)
#     target/resources.ap_ (resources.arsc, binary XML, manifest, assets) and target/R.txt
set -euo pipefail
AAPT=${AAPT:-aapt}
ANDROID_JAR=${ANDROID_JAR:-/usr/share/android-framework-res/framework-res.apk}
BASEDIR=${BASEDIR:-$(pwd)}
TARGET=${TARGET:-$BASEDIR/target}
EXTRA_R_PACKAGES=${EXTRA_R_PACKAGES:-}
MAIN=$BASEDIR/src/main

if ! command -v "$AAPT" >/dev/null || [ ! -f "$ANDROID_JAR" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    bash "$BASEDIR/tools/setup.sh"          # apt-get install aapt android-framework-res
  else
    echo "need aapt and $ANDROID_JAR: sudo apt-get install aapt android-framework-res" >&2; exit 1
  fi
fi

unz() { # $1 = zip, $2 = dest dir (unzip if installed, else the JDK's jar)
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# AARs are built for aapt2; two of its forms make aapt1 fail:
#   <id name="x"/>                                 -> <item type="id" name="x"/>
#   <attr format="dimension" name="android:foo"/> (re-typing a framework attr) -> <attr name="android:foo"/>
sanitize_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
}

# --- 0. support-library AARs (SmartRefreshLayout, uCrop, android-crop) -> androidx, with the jetifier
jet_in=()
for aar in "$TARGET"/aar-support/*.aar; do
  [ -f "$aar" ] || continue
  out="$TARGET/aar/$(basename "$aar")"
  if [ ! -f "$out" ] || [ "$aar" -nt "$out" ]; then jet_in+=("$aar" "$out"); fi
done
if [ ${#jet_in[@]} -gt 0 ]; then
  java -cp "$TARGET/jetifier/*" "$BASEDIR/tools/Jetify.java" "${jet_in[@]}" >/dev/null
fi

# --- 1. unpack AARs; their classes onto the class path ------------------------------
unpack_aars() { # $1 = dir holding *.aar, $2 = class output dir
  local aars=$1 out=$2 changed=0 aar dir jar
  [ -d "$aars" ] || return 0
  mkdir -p "$out"
  for aar in "$aars"/*.aar; do
    [ -f "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unz "$aar" "$dir"
      sanitize_res "$dir/res"
      changed=1
    fi
  done
  if [ $changed = 1 ] || [ ! -f "$out/.aar-classes.stamp" ]; then
    for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
      [ -f "$jar" ] && unz "$jar" "$out"
    done
    rm -f "$out/META-INF/MANIFEST.MF"
    touch "$out/.aar-classes.stamp"
  fi
}
unpack_aars "$TARGET/aar" "$TARGET/classes"
unpack_aars "$TARGET/aar-test" "$TARGET/test-classes"

# --- 2. aapt -----------------------------------------------------------------------
gen=$TARGET/generated-sources/r
apk=$TARGET/resources.ap_
stamp=$TARGET/.aapt-extra-packages
inputs=("$MAIN/res" "$MAIN/AndroidManifest.xml" "$TARGET/aar" "$0")
[ -d "$MAIN/assets" ] && inputs+=("$MAIN/assets")
if [ -f "$apk" ] && [ -d "$gen" ] && [ "$(cat "$stamp" 2>/dev/null)" = "$EXTRA_R_PACKAGES" ] \
   && [ -z "$(find "${inputs[@]}" -newer "$apk" -print -quit)" ]; then
  echo "aapt: up to date"      # leaves R.java untouched: no full recompile
  exit 0
fi

res_dirs=("$MAIN/res")     # app first: with several -S the first one wins
pkgs=()
for d in "$TARGET"/aar/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_dirs+=("$d/res")
  # library code uses <its package>.R only if it has resources (non-empty R.txt)
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
[ -n "$EXTRA_R_PACKAGES" ] && pkgs+=($(tr ':' ' ' <<<"$EXTRA_R_PACKAGES"))
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# aapt1 can't resolve a forward "@id/x" (x declared by a later "@+id/x"); aapt2 can.
# Declare every @+id of the app and the AARs up front in a generated values file.
ids_res=$TARGET/aapt-ids/res
mkdir -p "$ids_res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  find "${res_dirs[@]}" -name '*.xml' ! -path '*/values*' -print0 \
    | xargs -0 -r grep -ho '@+id/[A-Za-z0-9_.]*' | sed 's#@+id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$ids_res/values/ids.xml"
res_dirs+=("$ids_res")

args=()
for d in "${res_dirs[@]}"; do args+=(-S "$d"); done
[ -d "$MAIN/assets" ] && args+=(-A "$MAIN/assets")
[ -n "$extra" ] && args+=(--extra-packages "$extra")

rm -rf "$gen"; mkdir -p "$gen"
"$AAPT" package -f -m \
  --auto-add-overlay --no-version-vectors --no-crunch \
  -M "$MAIN/AndroidManifest.xml" \
  -I "$ANDROID_JAR" \
  "${args[@]}" \
  -J "$gen" \
  --output-text-symbols "$TARGET" \
  -F "$apk"
printf '%s' "$EXTRA_R_PACKAGES" > "$stamp"
echo "aapt: ${#res_dirs[@]} res dirs; R classes: $(find "$gen" -name R.java | wc -l) packages"

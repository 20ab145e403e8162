#!/usr/bin/env bash
# Helper for building an Android app with Maven, no Android SDK/Gradle.
#   android-build.sh unpack <aar-files-dir> <unpack-dir> <classes-dir>
#       unzip every *.aar (copied there by dependency:copy-dependencies) into <unpack-dir>/<name>/ and
#       extract its classes.jar and libs/*.jar into <classes-dir> (target/classes or target/test-classes).
#   android-build.sh filter <src-dir> <kept-out-list> <out-dir>
#       copy <src-dir> into <out-dir> less the files that <kept-out-list> names (one path a line,
#       relative to <src-dir>; '#' starts a comment): the sources the build compiles.
#   android-build.sh aapt <basedir> <builddir> <app-package>
#       Debian aapt2 (2.19, Android 10): compile src/main/res and each AAR's res, link them as overlays
#       against framework-res: R.java for the app package + every AAR package with resources (final ids)
#       under <builddir>/generated-sources/aapt, and <builddir>/resources.apk for Robolectric.
set -euo pipefail
cmd=$1; shift
case "$cmd" in
unpack)
  SRC=$1; DEST=$2; CLASSES=$3
  mkdir -p "$DEST" "$CLASSES"
  shopt -s nullglob
  for aar in "$SRC"/*.aar; do
    d="$DEST/$(basename "$aar" .aar)"
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES"
    done
  done
  echo "unpacked $(ls "$SRC"/*.aar 2>/dev/null | wc -l) AARs from $SRC into $CLASSES"
  ;;
filter)
  SRC=$1; LIST=$2; OUT=$3
  rm -rf "$OUT"; mkdir -p "$OUT"
  cp -r "$SRC"/. "$OUT"/
  n=0
  while IFS= read -r f; do
    f=${f%%#*}; f=$(printf '%s' "$f" | sed 's/^[[:space:]]*//; s/[[:space:]]*$//')
    [ -n "$f" ] || continue
    rm -f "$OUT/$f"; n=$((n+1))
  done < "$LIST"
  echo "filter: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) source files in the build, $n kept out"
  ;;
aapt)
  BASEDIR=$1; BUILD=$2; PKG=$3
  FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
  AAPT2=${AAPT2:-aapt2}
  AARS=$BUILD/aars
  GEN=$BUILD/generated-sources/aapt
  COMPAT=$BUILD/aapt-compat-res
  FLAT=$BUILD/aapt-flat
  command -v "$AAPT2" >/dev/null || { echo "aapt2 not found: apt-get install aapt android-framework-res" >&2; exit 1; }
  [ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
  rm -rf "$GEN" "$COMPAT" "$FLAT"; mkdir -p "$GEN" "$COMPAT/values" "$FLAT"
  # android:lStar (API 31; androidx.core >= 1.6) is unknown to framework-res (API 29) that aapt2 links against.
  # Drop its uses; turn declare-styleable refs into a local attr "android_lStar" so the generated field
  # names (R.styleable.ColorStateListItem_android_lStar) that the library classes read still exist.
  printf '<resources>\n    <attr name="android_lStar" format="float"/>\n</resources>\n' > "$COMPAT/values/aapt_compat_attrs.xml"
  extra=(); rtxt=(); overlays=()
  # on duplicates src/main/res wins, then $RES_FIRST (artifactId prefixes), then the rest alphabetically
  mapfile -t dirs < <(ls -d "$AARS"/*/ 2>/dev/null | sed 's#/$##' | sort)
  ordered=()
  for pfx in ${RES_FIRST:-}; do for d in "${dirs[@]}"; do [[ $(basename "$d") == "$pfx"-[0-9]* ]] && ordered+=("$d"); done; done
  for d in "${dirs[@]}"; do [[ " ${ordered[*]:-} " == *" $d "* ]] || ordered+=("$d"); done
  for d in "${ordered[@]}"; do
    m="$d/AndroidManifest.xml"; [ -f "$m" ] || continue
    p=$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # API 31+ resource folders (splash-screen attrs, dynamic colours ...) name framework resources that
      # framework-res API 29 lacks
      find "$d/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v3[1-9].*' -exec rm -rf {} +
      { grep -rl 'android:lStar' "$d/res" 2>/dev/null || true; } |
      while read -r f; do
        sed -i -E -e '/<item name="android:lStar">/d' \
                  -e 's#<attr name="android:lStar" */>#<attr name="android_lStar"/>#g' \
                  -e 's# android:lStar="[^"]*"##g' "$f"
      done
      #  <macro name="m">v</macro> (newer than this aapt2; material >= 1.10): inline every @macro/m, drop the macros
      if grep -rqs '<macro ' "$d/res"; then
        perl -e '
          use strict; my %m; my @files = @ARGV;
          for my $f (@files) { local $/; open my $h, "<", $f or die; my $t = <$h>;
            while ($t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg) { $m{$1} = $2 } }
          for my $f (@files) { local $/; open my $h, "<", $f or die; my $t = <$h>; close $h; my $o = $t;
            $t =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}sg;
            for (1..5) { $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : die "macro $1?"}ge }
            if ($t ne $o) { open my $w, ">", $f or die; print $w $t } }
        ' $(find "$d/res" -name '*.xml')
      fi
      f="$FLAT/$(basename "$d").zip"
      "$AAPT2" compile --dir "$d/res" -o "$f"
      overlays=("$f" "${overlays[@]}"); extra+=("$p")
      rtxt+=("$p $d/R.txt")
    elif [ -s "$d/R.txt" ]; then
      extra+=("$p"); rtxt+=("$p $d/R.txt")
    fi
  done
  "$AAPT2" compile --dir "$COMPAT" -o "$FLAT/aapt-compat.zip"; overlays+=("$FLAT/aapt-compat.zip")
  if [ -d "$BASEDIR/src/main/res" ]; then
    "$AAPT2" compile --dir "$BASEDIR/src/main/res" -o "$FLAT/app.zip"; overlays+=("$FLAT/app.zip")
  fi
  extra+=(${APP_EXTRA_PACKAGES//:/ })
  extra_csv=$(printf '%s\n' "${extra[@]:-}" | grep -v -x -e "$PKG" -e '' | sort -u | paste -sd: - || true)
  assets=(); [ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")
  # the last -R wins on duplicates: the AARs in reverse order, then the compat attr, then the app's res
  res_args=(); for f in "${overlays[@]}"; do res_args+=(-R "$f"); done
  "$AAPT2" link --auto-add-overlay \
    --manifest "$BASEDIR/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    "${res_args[@]}" "${assets[@]}" \
    --custom-package "$PKG" ${extra_csv:+--extra-packages "$extra_csv"} \
    --java "$GEN" -o "$BUILD/resources.apk"
  # each library package's R keeps only the symbols of its own R.txt (the full R of every package is
  # ~3 MB of comments and fields apiece); the app packages keep the full R, without the comments
  printf '%s\n' "${rtxt[@]:-}" | python3 -c '
import re, sys, os
gen, app = sys.argv[1], sys.argv[2].split(":")
field = re.compile(r"public static final (int(?:\[\])?) (\w+)\s*=\s*(\{.*?\}|[^;]+);", re.S)
klass = re.compile(r"public static final class (\w+) \{(.*?)\n  \}\n", re.S)
def write(pkg, keep):
    f = os.path.join(gen, *pkg.split("."), "R.java")
    if not os.path.exists(f): return
    src = open(f).read(); out = ["package %s;\n\npublic final class R {" % pkg]
    for k in klass.finditer(src):
        fs = ["        public static final %s %s = %s;" % (t, n, " ".join(v.split()))
              for t, n, v in field.findall(k.group(2)) if keep is None or (k.group(1), n) in keep]
        if fs: out += ["    public static final class %s {" % k.group(1)] + fs + ["    }"]
    open(f, "w").write("\n".join(out + ["}", ""]))
for line in sys.stdin:
    if not line.strip(): continue
    pkg, txt = line.split()
    if pkg in app: continue
    keep = set()
    for r in (open(txt) if os.path.exists(txt) else []):
        p = r.split()
        if len(p) >= 3: keep.add((p[1], p[2]))
    write(pkg, keep)
for pkg in app: write(pkg, None)
' "$GEN" "$PKG:${APP_EXTRA_PACKAGES:-}"
  echo "aapt: R for $PKG + $(echo "$extra_csv" | tr ':' '\n' | grep -c .) library packages -> $GEN, $BUILD/resources.apk"
  ;;
*) echo "usage: $0 unpack|filter|aapt ..." >&2; exit 2;;
esac

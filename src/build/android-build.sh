#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied every AAR
# into target/aar/main/*.aar (compile/runtime scope) and target/aar/test/*.aar (test scope only).
#  1. each AAR's classes.jar (+ libs/*.jar) -> target/classes (main) / target/test-classes (test)
#  2. aapt: app res + every main AAR's res, linked against framework-res.apk ->
#       target/generated-sources/aapt/**/R.java (app package and the EXTRA packages the code names + one R per AAR package, same ids)
#       target/android/resources.ap_ (binary manifest + resources.arsc + res/)
#     (library manifests are not merged: only src/main/AndroidManifest.xml is used)
#  3. target/test-classes/com/android/tools/test_config.properties, which Robolectric reads
set -euo pipefail
BASE=$1 TARGET=$2 PKG=$3 FRAMEWORK=$4 EXTRA=${5:-}  # EXTRA: more packages (a:b:c) that get the app R
AAR=$TARGET/aar OUT=$TARGET/android GEN=$TARGET/generated-sources/aapt

command -v aapt >/dev/null || { echo "aapt missing: run setup.sh" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: run setup.sh" >&2; exit 1; }
rm -rf "$OUT" "$GEN" && mkdir -p "$OUT/aar" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

# 1. classes
for scope in main test; do
  dest=$TARGET/classes; [ $scope = test ] && dest=$TARGET/test-classes
  for aar in "$AAR/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    d=$OUT/aar/$scope/$(basename "$aar" .aar); mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    # stubs/ holds language-textmate's two classes written against the editor's span API: the jar's stay out
    skip=(); case $(basename "$aar") in language-textmate-*) skip=(-x 'io/github/rosemoe/sora/langs/textmate/TextMateAnalyzer*' 'io/github/rosemoe/sora/langs/textmate/TextMateSymbolPairMatch*');; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$dest" "${skip[@]}"; fi
    done
  done
  rm -rf "$dest/module-info.class" "$dest/META-INF/versions" "$dest/META-INF/MANIFEST.MF"
done

# 2. resources. Debian's aapt is Android 10's aapt (v1) and framework-res.apk is API 29, so each library
#    res dir is patched (a copy in target/android/aar) for what newer AARs use: <macro> (inlined),
#    <id name=".."/> (-> <item type="id">), format= on android: attrs in styleables, forward @id/
#    references (-> @+id/), <dimen>30%</dimen> (-> fraction item); what is newer than API 29 is dropped:
#    res dirs qualified -v30 and up, and framework attributes such as android:lStar.
aapt dump resources "$FRAMEWORK" | grep -oE 'spec resource 0x0101[0-9a-f]{4} android:attr/[A-Za-z0-9_]+' \
  | sed 's#.*android:attr/##' | sort -u > "$OUT/framework-attrs.txt"
fix_res() { # $1 = res dir
  find "$1" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
  perl -e '
    use strict; my ($dir, $attrs) = @ARGV;
    open(my $fh, "<", $attrs) or die; my %known = map { chomp; ($_ => 1) } <$fh>;
    my @files = split /\n/, `find "$dir" -name "*.xml" -type f`;
    my %macro; my %text;
    for my $f (@files) { local $/; open(my $h, "<", $f) or die; $text{$f} = <$h>;
      while ($text{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg) { $macro{$1} = $2; } }
    for (1..5) { for my $k (keys %macro) { $macro{$k} =~ s{\@macro/([A-Za-z0-9_.]+)}{$macro{$1} // "\@macro/$1"}ge; } }
    for my $f (@files) { my $t = $text{$f}; my $o = $t;
      $t =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}sg;
      $t =~ s{\@macro/([A-Za-z0-9_.]+)}{$macro{$1} // "\@macro/$1"}ge;
      $t =~ s{<id\s+name="([^"]+)"\s*/>}{<item name="$1" type="id"/>}g;
      $t =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
      $t =~ s{<attr\s+name="android:([A-Za-z0-9_]+)"\s*/>}{$known{$1} ? $& : ""}ge;
      $t =~ s{\s*<item\s+name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>}{$known{$1} ? $& : ""}sge;
      $t =~ s{\s+android:([A-Za-z0-9_]+)="[^"]*"}{$known{$1} ? $& : ""}ge;
      $t =~ s{"\@id/}{"\@+id/}g if $f !~ m{/values[^/]*/};
      $t =~ s{<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
      if ($t ne $o) { open(my $h, ">", $f) or die; print $h $t; } }
  ' "$1" "$OUT/framework-attrs.txt"
}
res_args=(-S "$BASE/src/main/res")
libs=()  # "package=path/to/R.txt" of every AAR that has resources
for d in "$OUT"/aar/main/*/; do
  [ -d "$d/res" ] && { fix_res "$d/res"; res_args+=(-S "$d/res"); }
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && [ -s "$d/R.txt" ] && libs+=("$p=$d/R.txt")
done
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

# app R.java (all resources, final ids; res/values/public.xml pins ids) + R.txt + resources.ap_
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${res_args[@]}" "${assets[@]}" \
  ${EXTRA:+--extra-packages "$EXTRA"} -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_"
# aapt writes no directory entries; Robolectric's AssetManager.list finds an asset folder only through one.
[ -d "$BASE/src/main/assets" ] && (cd "$BASE/src/main" && find assets -type d | zip -q "$OUT/resources.ap_" -@)

# one small R.java per AAR package with the symbols of its own R.txt (what the Android Gradle plugin does;
# aapt's --extra-packages would copy the whole app R into every package): ids come from the app's R.txt by
# name; styleables are rebuilt from the AAR's R.txt (framework attr ids as the AAR has them, its own attrs
# mapped by name), sorted by id as the runtime wants, so attrs newer than framework-res (lStar) keep working.
perl -MFile::Path=make_path -e '
  use strict; my ($out, $gen, @libs) = @ARGV; my (%app, %pkg);
  open(my $r, "<", "$out/R.txt") or die "no R.txt";
  while (<$r>) { $app{"$2 $3"} = $4 if /^int(\[\])? (\w+) (\w+) (.*)$/ && !$1; }
  for my $lib (@libs) {
    my ($p, $txt) = split /=/, $lib, 2; my (%arr, @idx);
    open(my $l, "<", $txt) or die;
    while (<$l>) {
      if (/^int\[\] styleable (\w+) \{ *(.*?) *\}/) { $arr{$1} = [map { hex } split /\s*,\s*/, $2]; }
      elsif (/^int styleable (\w+) (\d+)/) { push @idx, [$1, $2]; }
      elsif (/^int (\w+) (\w+) / && defined $app{"$1 $2"}) { $pkg{$p}{$1}{$2} = "int $2 = " . $app{"$1 $2"}; } }
    my %by; for my $i (@idx) { my ($f, $n) = @$i;
      my ($s) = sort { length($b) <=> length($a) } grep { index($f, "${_}_") == 0 } keys %arr; next unless defined $s;
      my $attr = substr($f, length($s) + 1); my $lid = $arr{$s}[$n] // 0;
      my $id = ($lid && $lid < 0x7f000000) ? $lid : hex($app{"attr $attr"} // "0");
      push @{$by{$s}}, [$f, $id] if $id; }
    for my $s (keys %arr) { my @e = sort { $a->[1] <=> $b->[1] } @{$by{$s} || []};
      $pkg{$p}{styleable}{$s} = "int[] $s = { " . join(", ", map { sprintf "0x%08x", $_->[1] } @e) . " }";
      $pkg{$p}{styleable}{$e[$_][0]} = "int $e[$_][0] = $_" for 0..$#e; } }
  for my $p (keys %pkg) { (my $dir = "$gen/$p") =~ s{\.}{/}g; make_path($dir);
    open(my $o, ">", "$dir/R.java") or die; print $o "package $p;\n\npublic final class R {\n";
    for my $t (sort keys %{$pkg{$p}}) { my $f = $pkg{$p}{$t};
      print $o "  public static final class $t {\n", (map { "    public static final $f->{$_};\n" } sort keys %$f), "  }\n"; }
    print $o "}\n"; }
' "$OUT" "$GEN" "${libs[@]}"

# 3. Robolectric reads this from the test class path (the Android Gradle plugin writes the same file)
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
echo "android-build: $(ls "$AAR"/main | wc -l) main + $(ls "$AAR"/test 2>/dev/null | wc -l) test AARs; R.java for $PKG + ${#libs[@]} AARs with resources"

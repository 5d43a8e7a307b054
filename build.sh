#!/bin/bash
# ./build.sh [mvn args]  (default: -q test)
# Makes AAR dependencies usable by plain Maven + Robolectric, compiles Android resources with aapt, runs Maven.
set -euo pipefail
cd "$(dirname "$0")"
M2=${M2_REPO:-$HOME/.m2/repository}; MVN="mvn -B -Dmaven.repo.local=$M2"
AARS=target/aars; FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { apt-get update -q && apt-get install -y -q aapt android-framework-res; }
mkdir -p $AARS target/aar-files

# 0. the sources in the build: every file under src/main/java that pending-sources.txt does not list, linked into target/active-src
rm -rf target/active-src; mkdir -p target/active-src
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | sort |
  comm -23 - <(grep -v '^#' pending-sources.txt 2>/dev/null | sed 's|^src/main/java/||' | sort) | while read -r f; do
  mkdir -p "target/active-src/${f%/*}"; ln -s "$PWD/src/main/java/$f" "target/active-src/$f"; done

# 1. build extension (aar-ext/): <type>aar</type> resolves to the .jar and goes on class paths; install it locally
X=$M2/local/spike/aar-as-jar/1; mkdir -p $X
(cd aar-ext && jar cf $X/aar-as-jar-1.jar META-INF)
echo '<project><modelVersion>4.0.0</modelVersion><groupId>local.spike</groupId><artifactId>aar-as-jar</artifactId><version>1</version></project>' > $X/aar-as-jar-1.pom
printf 'aar-as-jar-1.jar>=\naar-as-jar-1.pom>=\n' > $X/_remote.repositories

# 2. dependency graph: tree of maven-dependency-plugin 3.x only collects POMs (no jar is needed yet). Maven takes the
#    nearest version, Gradle (which these POMs were made for) the highest: list downgrades, to pin in dependencyManagement
$MVN -q org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree -Dverbose -DoutputFile=target/tree.txt
grep -oE '\([^ ]+ - omitted for conflict with [^)]+\)' target/tree.txt | sed -E 's/\(([^:]+:[^:]+):[^:]+:([^:]+):.* with ([^)]+)\)/\1 \2 \3/' |
  sort -u | while read -r ga want got; do [ "$(printf '%s\n' $want $got | sort -V | tail -1)" = "$got" ] ||
  echo "WARN: $ga $got chosen, $want requested"; done

# 3. the AARs: graph nodes whose POM says <packaging>aar</packaging>
for c in $(sed -E '1d; s/^[|+\\ -]*//; s/ .*//' target/tree.txt | grep -E '^[^(:]+:[^:]+:[^:]+:'); do
  IFS=: read -r -a f <<<"$c"; g=${f[0]}; a=${f[1]}; v=${f[-2]}
  if grep -qs '<packaging>aar</packaging>' "$M2/${g//.//}/$a/$v/$a-$v.pom"; then echo "$g:$a:$v"; fi
done | sort -u > target/aars.txt

# 4. download them all as .aar in one Maven run (generated pom: no extension, nothing transitive)
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aar-fetch</artifactId><version>1</version><dependencies>'
  while IFS=: read -r g a v; do echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type>\
<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"; done < target/aars.txt
  echo '</dependencies></project>'; } > target/aar-fetch.xml
$MVN -q -f target/aar-fetch.xml org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies -DoutputDirectory=aar-files

# 5. unpack each AAR; install its classes.jar (+ libs/*.jar) as g:a:v.jar in the local repository, as install:install-file would
while IFS=: read -r g a v; do
  d=$AARS/$g.$a; rm -rf $d; unzip -q -o target/aar-files/$a-$v.aar -d $d
  j=$M2/${g//.//}/$a/$v/$a-$v.jar; rm -f $j.lastUpdated
  [ -s $j ] && grep -qs "^$a-$v.jar>=" ${j%/*}/_remote.repositories && continue  # installed by an earlier run
  if [ -f $d/classes.jar ]; then cp $d/classes.jar $j.tmp; else jar cf $j.tmp -C $d AndroidManifest.xml; fi  # KMP root AARs: no classes
  for l in $d/libs/*.jar; do [ -f "$l" ] || continue; rm -rf $d/x; unzip -q -o $l -d $d/x; jar uf $j.tmp -C $d/x .; done  # emoji2
  mv $j.tmp $j
  grep -qs "^$a-$v.jar>=" ${j%/*}/_remote.repositories || echo "$a-$v.jar>=" >> ${j%/*}/_remote.repositories
done < target/aars.txt
echo "$(wc -l < target/aars.txt) AARs prepared"

# 6. make AAR resources digestible for aapt v1 (Debian's, framework-res API 29)
R="$AARS/*/res"
find $R -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +   # API 30+ dirs
find $AARS -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's|<id name="([^"]*)" */>|<item type="id" name="\1"/>|g' \
  -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
  -e 's|<dimen name="([^"]*)">([0-9.]+%)</dimen>|<item name="\1" type="dimen">\2</item>|g' {} +
find $AARS -path '*/res/layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
# aapt2-only <macro> (material): inline @macro/X, drop the definitions
sed -n -E 's%.*<macro name="([^"]*)">(.*)</macro>.*%s~@macro/\1([^A-Za-z0-9_.]|$)~\2\\1~g%p' $R/values*/*.xml > target/macros.sed
for i in 1 2; do grep -rl '@macro/' $R | xargs -r sed -i -E -f target/macros.sed || true; done
grep -rl '<macro ' $R | xargs -r sed -i '/<macro /d' || true
# android: attrs unknown to framework-res (android:lStar): app attr android_X instead, so R field Styleable_android_X stays
[ -s target/fw-attrs.txt ] || aapt dump resources $FW | grep -oE ' android:attr/[A-Za-z_]+' | sed 's| android:attr/||' | sort -u > target/fw-attrs.txt
mkdir -p target/compat-res/values; echo '<resources>' > target/compat-res/values/attrs.xml
for x in $(grep -rhoE '(name="android:[A-Za-z_]+"| android:[A-Za-z_]+=)' $R | sed -E 's/.*android:([A-Za-z_]*).*/\1/' | sort -u | comm -13 target/fw-attrs.txt -); do
  echo "<attr name=\"android_$x\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>" >> target/compat-res/values/attrs.xml
  grep -rlE "android:$x[\"=]" $R | xargs sed -i -E -e "s/<attr (format=\"[^\"]*\" )?name=\"android:$x\"/<attr name=\"android_$x\"/g" \
    -e "/<item name=\"android:$x\"/d" -e "s/ android:$x=\"[^\"]*\"//g"
done; echo '</resources>' >> target/compat-res/values/attrs.xml

# 7. app res + all AAR res -> app R.java, target/R.txt (all ids) and target/resources.ap_; then each AAR package gets an
#    R.java with just the symbols of its R.txt, ids taken from target/R.txt (aapt --extra-packages would give each all ids)
rm -rf target/generated-sources/r; mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/compat-res -A src/main/assets \
  $(for r in $R; do echo "-S $r"; done) -I $FW -J target/generated-sources/r --output-text-symbols target -F target/resources.ap_
for p in $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $AARS/*/AndroidManifest.xml | sort -u); do
  o=target/generated-sources/r/${p//.//}/R.java; mkdir -p ${o%/*}
  { cat $(grep -l "package=\"$p\"" $AARS/*/AndroidManifest.xml | sed 's|AndroidManifest.xml|R.txt|') 2>/dev/null || :; } | sort -u |
  awk -v pkg=$p 'NR==FNR { k=$2" "$3; $1=$2=$3=""; id[k]=substr($0,4); next }
    { k=$2" "$3; f[$2]=f[$2] "    public static " $1 " " $3 " = " (k in id ? id[k] : ($1=="int" ? "0" : "{}")) ";\n" }
    END { print "package " pkg ";\npublic final class R {"; for (t in f) print "  public static final class " t " {\n" f[t] "  }"; print "}" }' target/R.txt - > $o
done

# 8. the native library NoiseReducerV3 (src/main/c) for com.jalleRia.jni.JniWrapper, on the tests' java.library.path
JH=$(dirname $(dirname $(readlink -f $(command -v javac))))
mkdir -p target/native && gcc -shared -fPIC -O2 -I$JH/include -I$JH/include/linux src/main/c/*.c -o target/native/libNoiseReducerV3.so

# 9. compile + test
[ $# -gt 0 ] || set -- -q test
$MVN "$@"

#!/usr/bin/env bash
# Resource step of the Maven build: unpacks the AARs that Maven copied to target/aars, puts their
# classes on the class path (target/classes), runs Debian's aapt over the app's and the libraries'
# resources to make R for every package and target/resources.ap_, and compiles the R classes.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/aar $T/r
mkdir -p $T/aar $T/r $T/classes
res=()
pkgs=()
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar)
  d=$T/aar/$n
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
  case $n in support-*|cardview-v7|customtabs|monitor|espresso-idling-resource) continue ;; esac
  if [ -d "$d/res" ]; then
    # aapt 1 refuses these forms, which newer tools accept.
    find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/="@id\//="@+id\//g' {} +
    res+=(-S "$d/res")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/r -F $T/resources.ap_ \
  --extra-packages "$extra" -S src/main/res "${res[@]}"
javac -nowarn -d $T/classes $(find $T/r -name R.java)

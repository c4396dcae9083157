#!/usr/bin/env bash
# Android build step, run by Maven in generate-sources (see pom.xml): unpacks the AARs that
# copy-dependencies left in target/aars, puts their classes on the class paths, links all
# resources with Debian's aapt into R.java and a resource apk that Robolectric loads, and makes
# the throwaway key, certificate store and hosts file of the ad config service replacement.
set -euo pipefail
target=$1 framework=$2
base=$(cd "$(dirname "$0")" && pwd)
res=(-S "$base/src/main/res")
packages=()
for scope in compile runtime test; do
  for aar in "$target/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$target/aar/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    classes="$target/classes"
    [ "$scope" = test ] && classes="$target/test-classes"
    mkdir -p "$classes"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    [ "$scope" = test ] && continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.cardview keeps its committed R.java; the other libraries read a generated one.
    if [ -s "$dir/R.txt" ] && [ "$pkg" != androidx.cardview ]; then packages+=("$pkg"); fi
  done
done
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$framework" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.apk"
config="$target/test-classes/com/android/tools"
mkdir -p "$config"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.garsalin.sportstips.dreamteam\n' \
  "$target/resources.apk" "$base/src/main/AndroidManifest.xml" > "$config/test_config.properties"
keys="$target/adservice"
if [ ! -f "$keys/trust.p12" ]; then
  mkdir -p "$keys"
  echo "127.0.0.1 adservice.example" > "$keys/hosts"
  keytool -genkeypair -alias adservice -keyalg RSA -keysize 2048 -validity 365 -dname CN=adservice.example \
    -ext SAN=dns:adservice.example -storetype PKCS12 -keystore "$keys/server.p12" -storepass changeit
  keytool -exportcert -alias adservice -keystore "$keys/server.p12" -storepass changeit -file "$keys/server.crt"
  keytool -importcert -noprompt -alias adservice -file "$keys/server.crt" -storetype PKCS12 \
    -keystore "$keys/trust.p12" -storepass changeit
fi

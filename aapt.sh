#!/bin/sh -e
# Unpacks the AARs into target/classes; aapt makes R.java and app.apk.
cd target
for a in dependency/*.aar; do
 d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
 [ ! -d $d/res/values ] || S="$S -S $d/res" P="$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)"
done
mkdir -p gen
aapt package -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S --extra-packages ${P#:} \
 -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.apk

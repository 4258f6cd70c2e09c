#!/bin/sh
set -e
mkdir -p target/test-classes
awk '/final class/ {t = $5} / = [0-9]+;/ {printf "com.pritavo.books11514:%s/%s = 0x%x\n", t, $1, $3}' \
    src/main/java/com/pritavo/books11514/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids.txt target/res.zip
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
unzip -p target/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn -B -ntp test

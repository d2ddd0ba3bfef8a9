#!/bin/bash
# Starts the backend stand-in (stubs/backend) alone. Usage: ./backend.sh [port]   (default 8090)
cd "$(dirname "$0")"
mvn -q -B -pl aars,stubs compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt || exit 1
exec java -cp "stubs/target/classes:$(cat stubs/target/classpath.txt)" backend.BackendServer "$@"

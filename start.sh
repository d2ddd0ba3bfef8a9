#!/bin/bash
# Starts the app under Robolectric (its host here) and prints what the screen shows.
# Usage: ./start.sh [fully.qualified.Activity]   (default: the manifest's launcher activity)
cd "$(dirname "$0")"
mvn -q -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=true \
  -Dactivity="${1:-}" -DargLine="-Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -Dactivity=${1:-}"

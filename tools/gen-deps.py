#!/usr/bin/env python3
"""Turn aar-closure.py output (G:A:V:packaging lines, on stdin) into pom <dependency> lines.
AARs get <type>aar</type> and exclude their own (often untyped) dependencies: the closure lists them all.
Kotlin and kotlinx are left out: the pom pins them itself."""
import sys
for l in sys.stdin:
    l = l.strip()
    if l.count(':') != 3:
        continue
    g, a, v, p = l.split(':')
    if g in ('org.jetbrains.kotlin', 'org.jetbrains.kotlinx', 'org.jetbrains'):
        continue
    if p == 'aar':
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>'
              f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    else:
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>')

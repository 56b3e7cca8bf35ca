#!/usr/bin/env python3
"""Compute the runtime closure of Android (AAR/JAR) Maven coordinates, Gradle-style
(highest version wins), reading POMs from the local repository and fetching missing
ones with `mvn dependency:get -Dtransitive=false -Dartifact=G:A:V:pom`.
Usage: aar-closure.py G:A:V [G:A:V ...]   -> prints G:A:V:packaging lines."""
import os, subprocess, sys, re
import xml.etree.ElementTree as ET
REPO = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'

def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def load(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        r = subprocess.run(['mvn', '-B', '-q', 'dependency:get', '-Dtransitive=false',
                            f'-Dartifact={g}:{a}:{v}:pom'], stdout=subprocess.DEVNULL)
        if r.returncode:
            print(f'# not served: {g}:{a}:{v}', file=sys.stderr)
            return 'missing', []
    root = ET.parse(p).getroot()
    def t(e, name):
        x = e.find(NS + name)
        return x.text.strip() if x is not None and x.text else None
    packaging = t(root, 'packaging') or 'jar'
    deps = []
    ds = root.find(NS + 'dependencies')
    for d in (ds if ds is not None else []):
        scope = t(d, 'scope') or 'compile'
        if scope not in ('compile', 'runtime') or t(d, 'optional') == 'true':
            continue
        ver = re.sub(r'[\[\]()]', '', t(d, 'version') or '').split(',')[0]
        deps.append((t(d, 'groupId'), t(d, 'artifactId'), ver))
    return packaging, deps

def vkey(v):
    return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r'[.-]', v)]

def main(roots):
    chosen = {}            # (g,a) -> version
    changed = True
    for r in roots:
        g, a, v = r.split(':')
        chosen[(g, a)] = v
    forced = dict(chosen)  # roots are pinned (like a strict version)
    while changed:
        changed = False
        for (g, a), v in list(chosen.items()):
            _, deps = load(g, a, v)
            for dg, da, dv in deps:
                k = (dg, da)
                if k in forced:
                    continue
                if k not in chosen or vkey(dv) > vkey(chosen[k]):
                    chosen[k] = dv
                    changed = True
    # drop unreachable (versions that were superseded may have pulled in extras)
    reach, stack = set(), [tuple(r.split(':')[:2]) for r in roots]
    while stack:
        k = stack.pop()
        if k in reach: continue
        reach.add(k)
        for dg, da, dv in load(k[0], k[1], chosen[k])[1]:
            stack.append((dg, da))
    for k in sorted(reach):
        print(f'{k[0]}:{k[1]}:{chosen[k]}:{load(k[0], k[1], chosen[k])[0]}')

main(sys.argv[1:])

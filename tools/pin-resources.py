#!/usr/bin/env python3
"""Pins the first commit's resource ids (the R$*.java tables and the numeric ids written in the code)
in src/main/res/values/public.xml, and declares every id the code names in values/ids.xml.
An id is pinned always; another resource only once it is defined: in src/main/res, or in an AAR's
res (target/aar/*/res, or $BUILD_DIR/aar/*/res, left by a build). Numbers the tables give no
name take one from the binding field or variable they are bound to (see tools/reslib.py), else
<type>_<hex>. A table line goes once its value stands in public.xml as a pin. Values known but not
defined (yet) stay in public.xml as comments, so no value is lost when a table line has gone.
Run after adding resources (tools/gen-resources.sh runs it last).
Usage: python3 tools/pin-resources.py"""
import glob, os, re, sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import reslib

RES = reslib.RES
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'bool': 'bool', 'integer': 'integer',
              'array': 'array', 'string-array': 'array', 'integer-array': 'array', 'attr': 'attr', 'plurals': 'plurals',
              'drawable': 'drawable', 'fraction': 'fraction'}


def build_dirs():
    d = [os.path.join(reslib.ROOT, 'target')]
    if os.environ.get('BUILD_DIR'):
        d.append(os.environ['BUILD_DIR'])
    return d + glob.glob('/work/target-res')


def defined():
    """(type, name) pairs defined in src/main/res or in the AARs' res folders."""
    d = set()
    files = glob.glob(os.path.join(RES, '*/*'))
    for b in build_dirs():
        files += glob.glob(os.path.join(b, 'aar/*/res/*/*'))
    for f in files:
        folder = os.path.basename(os.path.dirname(f)).split('-')[0]
        if folder == 'values':
            s = open(f, encoding='utf-8', errors='replace').read()
            for tag, n in re.findall(r'<([\w-]+)\s+name="([\w.]+)"', s):
                if tag in VALUE_TAGS:
                    d.add((VALUE_TAGS[tag], n.replace('.', '_')))
            for t, n in re.findall(r'<item\s+type="(\w+)"\s+name="(\w+)"', s) + [(b, a) for a, b in re.findall(r'<item\s+name="(\w+)"\s+type="(\w+)"', s)]:
                d.add((t, n))
        else:
            d.add((folder, os.path.splitext(os.path.splitext(os.path.basename(f))[0])[0]))
    return d


def main():
    pins = reslib.names()
    have = defined()
    sym = reslib.symbolic_names(reslib.sources())
    ids = sorted({n for (t, n) in pins if t == 'id'} | sym['id'])
    os.makedirs(os.path.join(RES, 'values'), exist_ok=True)
    with open(os.path.join(RES, 'values/ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- every id the code names, declared once (made by tools/pin-resources.py) -->\n<resources>\n')
        f.writelines('    <item type="id" name="%s"/>\n' % n for n in ids)
        f.write('</resources>\n')
    with open(reslib.PUBLIC, 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- the first commit\'s resource ids, kept: the code names them as R fields or, where no name was known, as numbers (made by tools/pin-resources.py) -->\n<resources>\n')
        for (t, n), v in sorted(pins.items(), key=lambda kv: kv[1]):
            if t == 'id' or (t, n) in have:
                f.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, v))
            else:
                # known, not defined (yet): kept here so the value is never lost
                f.write('    <!-- <public type="%s" name="%s" id="0x%08x"/> -->\n' % (t, n, v))
        f.write('</resources>\n')
    # a table line goes once its value stands in public.xml; a table left with no line goes whole
    pinned = set(re.findall(r'^    <public type="(\w+)" name="(\w+)"', open(reslib.PUBLIC).read(), re.M))
    for f in reslib.table_files():
        t = re.search(r'R\$(\w+?)(\.\d+)?\.java$', f).group(1)
        lines = open(f).read().split('\n')
        drop = set()
        for i, l in enumerate(lines):
            m = re.search(r'int\s+(\w+)\s*=', l) or re.search(r'^\s*(\w+)\s*=\s*(?:0x7f[0-9a-fA-F]{6}|2131\d{6})\s*;', l)
            if m and (t, m.group(1)) in pinned:
                drop.add(i)
                # with the comment that stands right above it
                j = i - 1
                if j >= 0 and lines[j].strip().endswith('*/'):
                    while j >= 0 and not lines[j].strip().startswith('/*'):
                        j -= 1
                    if j >= 0 and not re.search(r'\bclass\b', '\n'.join(lines[j:i])):
                        drop.update(range(j, i))
        keep = [l for i, l in enumerate(lines) if i not in drop]
        if not any(re.search(r'int\s+\w+\s*=', l) for l in keep):
            os.remove(f)
        elif len(keep) != len(lines):
            open(f, 'w').write('\n'.join(keep))
    left = {}
    for (t, n), v in pins.items():
        if (t, n) not in pinned:
            left[t] = left.get(t, 0) + 1
    print('pin-resources: %d pinned, %d ids declared; table values not defined yet: %s' % (len(pinned), len(ids), left))


main()

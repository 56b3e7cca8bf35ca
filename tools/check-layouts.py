#!/usr/bin/env python3
"""Checks the layouts against the generated-code classes that read them: every id a view binding
(findChildViewById), a data binding (sViewsWithIds) or a ButterKnife _ViewBinding looks up is in
its layout (includes followed), every data binding's root tag "layout/<name>_0" and "binding_N"
tags are there. Prints what is missing. Usage: python3 tools/check-layouts.py"""
import glob, os, re, sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import reslib

ROOT = reslib.ROOT
pins = reslib.names()
v2n = reslib.value_names(pins)
LAYOUT = os.path.join(reslib.RES, 'layout')


def name(e):
    e = e.strip()
    if e.isdigit():
        return v2n.get(int(e), ('', None))[1]
    return e.split('.')[-1]


def layout_text(n, seen=()):
    f = os.path.join(LAYOUT, n + '.xml')
    if not os.path.exists(f):
        return None
    t = open(f).read()
    for inc in re.findall(r'layout="@layout/(\w+)"', t):
        if inc not in seen:
            t += layout_text(inc, seen + (n,)) or ''
    return t


def binding_layout(cls, t):
    m = re.search(r'inflate\(\s*(2131\d{6}|[\w.]*R\.layout\.\w+)', t)
    n = name(m.group(1)) if m else None
    for c in [n, reslib.snake(re.sub(r'Binding(Impl)?$', '', cls))]:
        if c:
            for cc in (c, re.sub(r'(?<=[a-z])(\d)', r'_\1', c)):
                if os.path.exists(os.path.join(LAYOUT, cc + '.xml')):
                    return cc
    return n or reslib.snake(re.sub(r'Binding(Impl)?$', '', cls))


def main():
    problems = []
    mapper = {}
    for f in glob.glob(os.path.join(reslib.JAVA, '**/DataBinderMapperImpl.java'), recursive=True):
        mapper.update((c, n) for n, c in re.findall(r'"layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return new (\w+)\(', open(f).read()))
    for s in reslib.sources():
        t = s.text
        if s.name.endswith('BindingImpl'):
            n = mapper.get(s.name) or binding_layout(s.name, t)
            x = layout_text(n)
            if x is None:
                problems.append('%s: no layout %s' % (s.name, n)); continue
            if 'layout/%s_0' % n not in x:
                problems.append('%s: no root tag layout/%s_0' % (s.name, n))
            slots = {int(sl): name(e) for e, sl in re.findall(r'\.put\(\s*(2131\d{6}|[\w.]*R\.id\.\w+)\s*,\s*(\d+)\s*\)', t)}
            for e in slots.values():
                if e is None or '@+id/%s"' % e not in x:
                    problems.append('%s: id %s not in %s' % (s.name, e, n))
            for sl in set(int(v) for v in re.findall(r'bindings\[(\d+)\]', t)):
                if sl and sl not in slots and 'binding_%d"' % sl not in x:
                    problems.append('%s: tag binding_%d not in %s' % (s.name, sl, n))
        elif re.search(r'\bimplements\s+ViewBinding\b', t):
            n = binding_layout(s.name, t)
            x = layout_text(n)
            if x is None:
                problems.append('%s: no layout %s' % (s.name, n)); continue
            for m in re.finditer(r'ViewBindings\.findChildViewById\(\s*\w+\s*,\s*([\w.]+)\s*\)', t):
                a = m.group(1)
                if a == 'id':
                    ids = re.findall(r'\bid\s*=\s*(2131\d{6}|[\w.]*R\.id\.\w+)\s*;', t[:m.start()])
                    if not ids:
                        continue
                    a = ids[-1]
                e = name(a)
                if e is None or '@+id/%s"' % e not in x:
                    problems.append('%s: id %s not in %s' % (s.name, e, n))
        elif s.name.endswith('_ViewBinding'):
            ids = [name(e) for e in re.findall(r'Utils\.\w+\(\s*\w+\s*,\s*(2131\d{6}|[\w.]*R2?\.id\.\w+)', t)]
            if not ids:
                continue
            lays = {os.path.basename(f)[:-4]: layout_text(os.path.basename(f)[:-4]) or '' for f in glob.glob(os.path.join(LAYOUT, '*.xml'))}
            best = max(lays, key=lambda l: sum(1 for e in set(ids) if e and '@+id/%s"' % e in lays[l]))
            miss = sorted(e for e in set(ids) if not e or '@+id/%s"' % e not in lays[best])
            if miss:
                problems.append('%s: %d of %d ids not in one layout (best %s): %s' % (s.name, len(miss), len(set(ids)), best, ', '.join(map(str, miss[:6]))))
    for p in problems:
        print(p)
    print('check-layouts: %d problems' % len(problems))


main()

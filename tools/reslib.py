"""Shared pieces of the resource tools (pin-resources.py, gen-layouts.py, gen-values.py).

- the source files (src/main/java and stubs/, Java and Kotlin), with comments blanked out;
- the first commit's resource values: the R$*.java tables, and values/public.xml for the lines
  already moved there;
- names for the numeric ids the code writes and no table names (taken from the binding field,
  ButterKnife field or variable they are bound to), and for numeric values of other types."""
import collections, glob, os, re

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
STUBS = os.path.join(ROOT, 'stubs')
RES = os.path.join(ROOT, 'src/main/res')
PUBLIC = os.path.join(RES, 'values/public.xml')

# the first commit's type bytes (from the tables and the code's use of the values)
TYPE_BYTES = {0x05: 'bool', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x09: 'id', 0x0a: 'integer',
              0x0c: 'layout', 0x0f: 'mipmap', 0x12: 'string', 0x13: 'style'}
LIT = re.compile(r'\b(2131\d{6}|0x7f[0-9a-fA-F]{6})\b')


def snake(name):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', name).lower()


def blank_comments(s):
    """The text with // and /* */ comments replaced by spaces (offsets and strings kept)."""
    out, i, n = [], 0, len(s)
    while i < n:
        c = s[i]
        if c == '/' and i + 1 < n and s[i + 1] == '/':
            j = s.find('\n', i)
            j = n if j < 0 else j
            out.append(' ' * (j - i)); i = j
        elif c == '/' and i + 1 < n and s[i + 1] == '*':
            j = s.find('*/', i + 2)
            j = n if j < 0 else j + 2
            out.append(re.sub(r'[^\n]', ' ', s[i:j])); i = j
        elif c == '"':
            if s.startswith('"""', i):
                j = s.find('"""', i + 3)
                j = n if j < 0 else j + 3
            else:
                j = i + 1
                while j < n and s[j] != '"' and s[j] != '\n':
                    j += 2 if s[j] == '\\' else 1
                j += 1
            out.append(s[i:j]); i = j
        elif c == "'":
            j = i + 1
            while j < n and s[j] != "'" and s[j] != '\n' and j - i < 8:
                j += 2 if s[j] == '\\' else 1
            j += 1
            out.append(s[i:j]); i = j
        else:
            out.append(c); i += 1
    return ''.join(out)


class Src:
    def __init__(self, path):
        self.path = path
        self.rel = os.path.relpath(path, ROOT)
        self.kt = path.endswith('.kt')
        self.raw = open(path, encoding='utf-8', errors='replace').read()
        self.text = blank_comments(self.raw)
        m = re.search(r'^\s*package\s+([\w.]+)', self.text, re.M)
        self.package = m.group(1) if m else ''
        self.imports = {}
        self.star = []
        for imp in re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)(?:\s+as\s+(\w+))?', self.text, re.M):
            name, alias = imp
            if name.endswith('.*'):
                self.star.append(name[:-2])
            else:
                self.imports[alias or name.rsplit('.', 1)[-1]] = name
        self.name = os.path.splitext(os.path.basename(path))[0]


_sources = None


def sources():
    global _sources
    if _sources is None:
        files = []
        for base in (JAVA, STUBS):
            for ext in ('java', 'kt'):
                files += glob.glob(os.path.join(base, '**/*.' + ext), recursive=True)
        _sources = [Src(f) for f in sorted(files) if 'R$' not in os.path.basename(f)]
    return _sources


def table_files():
    return glob.glob(os.path.join(JAVA, '**/R$*.java'), recursive=True)


def tables():
    """(type, name) -> value, from the R$ tables and from public.xml."""
    pins = {}
    for f in table_files():
        t = re.search(r'R\$(\w+?)(\.\d+)?\.java$', f).group(1)
        text = open(f).read()
        for n, v in re.findall(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)', text):
            pins[(t, n)] = int(v, 0)
        # blank finals set in a static block
        for n, v in re.findall(r'^\s*(\w+)\s*=\s*(0x7f[0-9a-fA-F]{6}|2131\d{6})\s*;', text, re.M):
            pins[(t, n)] = int(v, 0)
    if os.path.exists(PUBLIC):
        for t, n, v in re.findall(r'<public type="(\w+)" name="(\w+)" id="(0x[0-9a-fA-F]+)"', open(PUBLIC).read()):
            pins[(t, n)] = int(v, 16)
    return pins


def unmangle_field(name):
    """A view field name as an id name: mTvName -> tv_name, tvName -> tv_name."""
    name = re.sub(r'^m(?=[A-Z])', '', name)
    name = name[:1].lower() + name[1:]
    return snake(name)


def _id_candidates(srcs):
    """value -> Counter of names, from the fields and variables numeric ids are bound to."""
    cands = collections.defaultdict(collections.Counter)
    for s in srcs:
        t = s.text
        # view binding: id = N; Type x = ViewBindings.findChildViewById(rootView, id);
        for m in re.finditer(r'\bid\s*=\s*(2131\d{6})\s*;\s*(?:[\w.<>]+\s+)?(\w+)\s*=\s*(?:\([\w.]+\)\s*)?ViewBindings\.findChildViewById', t):
            cands[int(m.group(1))][snake(m.group(2))] += 3
        for m in re.finditer(r'(\w+)\s*=\s*(?:\([\w.]+\)\s*)?ViewBindings\.findChildViewById\(\s*\w+\s*,\s*(2131\d{6})', t):
            cands[int(m.group(2))][snake(m.group(1))] += 3
        # ButterKnife: Utils.findRequiredViewAsType(source, N, "field 'x'" ...
        for m in re.finditer(r'Utils\.\w+\(\s*\w+\s*,\s*(2131\d{6})\s*,\s*"field \'(\w+)\'', t):
            cands[int(m.group(1))][unmangle_field(m.group(2))] += 2
        for m in re.finditer(r'@BindView\(\s*(2131\d{6})\s*\)\s*(?:@\w+\s*)*(?:(?:public|protected|private|lateinit|var|val)\s+)*(?:[\w.<>]+\s+)?(\w+)', t):
            cands[int(m.group(1))][unmangle_field(m.group(2))] += 2
        # x = (T) findViewById(N) / val x = findViewById<T>(N) / T x = v.findViewById(N)
        for m in re.finditer(r'(\w+)\s*(?::\s*[\w.?]+\s*)?=\s*(?:\([\w.]+\)\s*)?(?:[\w.()]+\.)?(?:findViewById|getView|p|k)(?:<[\w.]+>)?\(\s*(2131\d{6})\s*\)', t):
            if m.group(1) not in ('id', 'view', 'v', 'it'):
                cands[int(m.group(2))][unmangle_field(m.group(1))] += 1
    # a ButterKnife target that names the id (@BindView(R.id.x) Type f) and its _ViewBinding that
    # writes the number for the same field: the number is R.id.x
    by_name = {(x.package, x.name): x for x in srcs}
    for s in srcs:
        if not s.name.endswith('_ViewBinding'):
            continue
        tgt = by_name.get((s.package, s.name[:-len('_ViewBinding')].split('$')[0]))
        if tgt is None:
            continue
        fields = {f: n for n, f in re.findall(
            r'@BindView\(\s*(?:[\w.]+\.)?R2?\.id\.(\w+)\s*\)\s*(?:@\w+\s*)*(?:(?:public|protected|private|lateinit|var|val|internal)\s+)*(?:[\w.<>]+\s+)?(\w+)', tgt.text)}
        for f, v in re.findall(r'target\.(\w+)\s*=\s*Utils\.\w+\(\s*\w+\s*,\s*(2131\d{6})', s.text):
            if f in fields:
                cands[int(v)][fields[f]] += 100
    return cands


def data_binding_slots(srcs, id_expr=r'2131\d{6}'):
    """(base class name, constructor parameter name, id expression) for each view with an id of the
    *BindingImpl classes: the base's parameter in the place of the bindings[N] whose sViewsWithIds slot is N."""
    by_name = {s.name: s for s in srcs}
    for s in srcs:
        if not s.name.endswith('BindingImpl'):
            continue
        base = by_name.get(s.name[:-4])
        if base is None:
            continue
        slots = {int(sl): v for v, sl in re.findall(r'sViewsWithIds\.put\(\s*(%s)\s*,\s*(\d+)\s*\)' % id_expr, s.text)}
        if not slots:
            continue
        for (_, p), a in zip(constructor_params(base), super_args(s)):
            m = re.match(r'\s*\(([\w.$]+)\)\s*bindings\[(\d+)\]', a)
            if m and int(m.group(2)) in slots:
                yield base.name, p, slots[int(m.group(2))]


def _data_binding_slot_names(srcs):
    """value -> Counter of names, from the *BindingImpl classes (sViewsWithIds slot -> base constructor parameter)."""
    cands = collections.defaultdict(collections.Counter)
    for _, p, v in data_binding_slots(srcs):
        cands[int(v)][snake(p)] += 3
    return cands


def split_args(s):
    """Top-level comma split of an argument list text."""
    out, depth, cur = [], 0, []
    for c in s:
        if c in '([{<':
            depth += 1
        elif c in ')]}>':
            depth -= 1
        if c == ',' and depth == 0:
            out.append(''.join(cur)); cur = []
        else:
            cur.append(c)
    if ''.join(cur).strip():
        out.append(''.join(cur))
    return out


def balanced(text, i):
    """Given text[i] == '(', the index of its matching ')'."""
    depth = 0
    for j in range(i, len(text)):
        if text[j] == '(':
            depth += 1
        elif text[j] == ')':
            depth -= 1
            if depth == 0:
                return j
    return len(text)


def constructor_params(base):
    """[(type, name)] of a data-binding base class constructor, after (component, root, localFieldCount)."""
    m = re.search(r'protected\s+%s\s*\(' % re.escape(base.name), base.text)
    if not m:
        return []
    i = m.end() - 1
    ps = split_args(base.text[i + 1:balanced(base.text, i)])
    out = []
    for p in ps[3:]:
        p = re.sub(r'@\w+\s*', '', p).strip()
        mm = re.match(r'([\w.<>$]+)\s+(\w+)$', p)
        if mm:
            out.append((mm.group(1), mm.group(2)))
    return out


def super_args(impl):
    """The arguments of the super(...) call of a BindingImpl constructor, after the first three."""
    m = re.search(r'\bsuper\s*\(\s*\w+\s*,\s*\w+\s*,', impl.text)
    if not m:
        return []
    i = impl.text.index('(', m.start())
    return split_args(impl.text[i + 1:balanced(impl.text, i)])[3:]


def symbolic_names(srcs):
    """type -> set of names the code writes as R.type.name (any R class, R2 too)."""
    d = collections.defaultdict(set)
    for s in srcs:
        for p, t, n in re.findall(r'((?:\b[\w.]*\.)?)\bR2?\.(\w+)\.(\w+)', s.text):
            if p != 'android.':
                d[t].add(n)
    return d


def literal_values(srcs):
    """All numeric resource values the code writes (decimal 2131xxxxxx or 0x7fxxxxxx)."""
    vals = set()
    for s in srcs:
        for m in LIT.finditer(s.text):
            vals.add(int(m.group(1), 0))
    return vals


def names():
    """(type, name) -> value for every resource the first commit gives a value: the tables and
    public.xml, plus names made up here for numeric values with none."""
    pins = tables()
    known = {v: k for k, v in pins.items()}
    srcs = sources()
    lits = literal_values(srcs)
    sym = symbolic_names(srcs)
    cands = _id_candidates(srcs)
    for v, c in _data_binding_slot_names(srcs).items():
        cands[v].update(c)
    used = collections.defaultdict(set)
    for (t, n) in pins:
        used[t].add(n)
    # the best-attested values choose their names first; a name the code also writes as R.id.name
    # is taken gladly (the decompiler wrote the same id both ways), a name already given is not
    order = sorted(lits, key=lambda v: (-(cands[v].most_common(1)[0][1] if cands[v] else 0), v))
    for v in order:
        if v in known:
            continue
        t = TYPE_BYTES.get((v >> 16) & 0xff)
        if t is None:
            continue
        if t == 'id' and cands[v]:
            name = cands[v].most_common(1)[0][0]
            if not re.match(r'^[A-Za-z_][A-Za-z0-9_]*$', name):
                name = 'id_%x' % v
            if name in used[t]:
                name = '%s_%04x' % (name, v & 0xffff)
        else:
            name = {'id': 'id', 'drawable': 'ic', 'string': 'str', 'style': 'Style', 'color': 'color',
                    'dimen': 'dimen', 'layout': 'layout'}.get(t, t) + '_%x' % v
        used[t].add(name)
        pins[(t, name)] = v
        known[v] = (t, name)
    return pins


def value_names(pins):
    return {v: k for k, v in pins.items()}


# ---- classes: which exist, what each extends (framework, libraries, the tree) ----
import struct, zipfile, io

M2 = os.path.expanduser('~/.m2/repository')
ANDROID_ALL = glob.glob(os.path.join(M2, 'org/robolectric/android-all/*/android-all-*.jar'))


def _class_header(data):
    """(access_flags, this, super) of a class file."""
    n = struct.unpack('>H', data[8:10])[0]
    i, pool = 10, [None] * n
    k = 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i + 1:i + 3])[0]
            pool[k] = data[i + 3:i + 3 + ln].decode('utf-8', 'replace'); i += 3 + ln
        elif tag == 7:
            pool[k] = ('class', struct.unpack('>H', data[i + 1:i + 3])[0]); i += 3
        elif tag in (3, 4, 9, 10, 11, 12, 17, 18):
            i += 5
        elif tag in (5, 6):
            i += 9; k += 1
        elif tag in (8, 16, 19, 20):
            i += 3
        elif tag == 15:
            i += 4
        else:
            raise ValueError('bad constant tag %d' % tag)
        k += 1
    acc, this, sup = struct.unpack('>HHH', data[i:i + 6])
    name = lambda c: pool[pool[c][1]].replace('/', '.') if c else None
    return acc, name(this), name(sup)


def _skip_balanced(h, a, b):
    """h without a leading balanced a...b group."""
    if not h.startswith(a):
        return h
    depth = 0
    for i, c in enumerate(h):
        if c == a:
            depth += 1
        elif c == b:
            depth -= 1
            if depth == 0:
                return h[i + 1:]
    return h


class ClassIndex:
    """Classes the layouts may name: the tree and stubs (by source), the framework, the jars and
    AARs in the local Maven repository (by class file, read when asked)."""

    def __init__(self, srcs):
        self.src = {}      # fqn -> (super simple/qualified name as written, Src)
        self.where = {}    # fqn -> (zip path, member, inner zip member or None)
        self.cache = {}
        for s in srcs:
            for m in re.finditer(r'\b(?:(abstract|open|sealed)\s+)?(?:(?:public|private|protected|internal|static|final|data|inner)\s+)*(class|interface|object)\s+(\w+)', s.text):
                nm = m.group(3)
                fqn = s.package + '.' + nm if nm == s.name else self._inner_fqn(s, nm)
                head = s.text[m.end():m.end() + 600]
                head = head[:head.find('{')] if '{' in head else head
                sup = None
                if s.kt:
                    h = head.lstrip()
                    h = _skip_balanced(h, '<', '>')
                    h = re.sub(r'^(?:(?:private|internal|protected|public)\s+)?(?:@\w+(?:\([^()]*\))?\s+)*(?:constructor\s*)?', '', h)
                    h = _skip_balanced(h, '(', ')')
                    mm = re.match(r'\s*:\s*([\w.]+)', h)
                    if mm:
                        sup = mm.group(1)
                else:
                    mm = re.search(r'\bextends\s+([\w.]+)', head)
                    if mm:
                        sup = mm.group(1)
                flags = set()
                if m.group(1) == 'abstract' or m.group(2) == 'interface':
                    flags.add('abstract')
                self.src[fqn] = (sup, s, flags)
        for jar in ANDROID_ALL[:1] + sorted(glob.glob(os.path.join(M2, '**/*.jar'), recursive=True)) + \
                sorted(glob.glob(os.path.join(M2, '**/*.aar'), recursive=True)):
            if '/org/apache/maven' in jar or '/org/codehaus/' in jar or jar.endswith(('-sources.jar', '-javadoc.jar')):
                continue
            try:
                self._index_zip(jar)
            except Exception:
                pass

    def _inner_fqn(self, s, nm):
        return s.package + '.' + s.name + '$' + nm

    def _index_zip(self, path):
        z = zipfile.ZipFile(path)
        names = z.namelist()
        if path.endswith('.aar'):
            for inner in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
                zz = zipfile.ZipFile(io.BytesIO(z.read(inner)))
                for n in zz.namelist():
                    if n.endswith('.class'):
                        self.where.setdefault(n[:-6].replace('/', '.'), (path, inner, n))
            return
        for n in names:
            if n.endswith('.class') and not n.startswith('META-INF'):
                self.where.setdefault(n[:-6].replace('/', '.'), (path, n, None))

    def exists(self, fqn):
        return fqn in self.src or fqn in self.where

    def info(self, fqn):
        """(super fqn, flags) or None."""
        if fqn in self.cache:
            return self.cache[fqn]
        r = None
        if fqn in self.src:
            sup, s, flags = self.src[fqn]
            r = (resolve_type(self, s, sup) if sup else 'java.lang.Object', flags)
        elif fqn in self.where:
            path, member, inner = self.where[fqn]
            try:
                z = zipfile.ZipFile(path)
                data = z.read(member) if inner is None else zipfile.ZipFile(io.BytesIO(z.read(member))).read(inner)
                acc, _, sup = _class_header(data)
                flags = set()
                if acc & 0x0600:
                    flags.add('abstract')
                r = (sup, flags)
            except Exception:
                r = None
        self.cache[fqn] = r
        return r

    def supers(self, fqn):
        out, seen = [], set()
        while fqn and fqn not in seen:
            seen.add(fqn); out.append(fqn)
            i = self.info(fqn)
            fqn = i[0] if i else None
        return out

    def is_a(self, fqn, base):
        return base in self.supers(fqn)


_FRAMEWORK_PKGS = ('android.widget', 'android.view', 'android.webkit', 'android.app', 'android.inputmethodservice', 'android.opengl', 'android.media', 'android.gesture')


def resolve_type(idx, s, name):
    """Fully qualified name (inner classes with $) of a type written in source s."""
    if name is None:
        return None
    name = re.sub(r'<.*', '', name).strip().rstrip('?').replace('$', '.')
    if name in ('View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView'):
        return 'android.view.' + name
    parts = name.split('.')
    head = parts[0]
    if head in s.imports:
        base = s.imports[head]
        return base + ''.join('$' + p for p in parts[1:]) if len(parts) > 1 else base
    if len(parts) > 1 and head[:1].islower():
        # qualified: find the longest package prefix that is a known class
        for k in range(len(parts), 0, -1):
            cand = '.'.join(parts[:k]) + ''.join('$' + p for p in parts[k:])
            if idx.exists(cand):
                return cand
        return name
    # an inner class of this file, a class of the same package
    inner = s.package + '.' + s.name + '$' + head
    for cand in (inner, s.package + '.' + head):
        c = cand + ''.join('$' + p for p in parts[1:])
        if idx.exists(c):
            return c
    for pkg in s.star + list(_FRAMEWORK_PKGS) + ['androidx.appcompat.widget', 'java.lang']:
        c = pkg + '.' + head + ''.join('$' + p for p in parts[1:])
        if idx.exists(c):
            return c
    # another file imports it
    g = global_imports().get(head)
    if g:
        return g + ''.join('$' + p for p in parts[1:])
    return name


_GLOBAL_IMPORTS = None


def global_imports():
    global _GLOBAL_IMPORTS
    if _GLOBAL_IMPORTS is None:
        _GLOBAL_IMPORTS = {}
        for s in sources():
            for k, v in s.imports.items():
                if k == v.rsplit('.', 1)[-1]:
                    _GLOBAL_IMPORTS.setdefault(k, v)
    return _GLOBAL_IMPORTS

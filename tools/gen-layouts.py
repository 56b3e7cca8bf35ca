#!/usr/bin/env python3
"""Writes src/main/res/layout/*.xml: every layout the code inflates, sets or binds, each holding
just the views the code looks up, with the ids and view classes the code expects.

Read from the whole tree (src/main/java and stubs/):
- view binding classes (databinding/*Binding implements ViewBinding): layout, root class, each
  ViewBindings.findChildViewById id and class, included layouts (OtherBinding.bind(view));
- data binding classes (*BindingImpl + DataBinderMapperImpl): the root tag "layout/<name>_0",
  the "binding_N" tags of the views located by tag, the ids of sViewsWithIds, each slot's class;
- ButterKnife (*_ViewBinding, @BindView, @OnClick...) for the layout its target sets (a target's own
  annotations only where no _ViewBinding binds it: one that is generated binds, and the ids only the
  annotations name are no views);
- findViewById / getView / BaseViewHolder calls (setText, getView, shrunk q(), ...) and
  AnyLayer's getView, for the layout inflated by the variable they are called on, else the
  nearest layout of the same method, else, on a dialog or layer the method is handed, the layout
  its caller inflates, else the class's own layout (for a class that sets none, the
  layouts handed to it where it is created: new SomeAdapter(this, R.layout.row, ...)); the ids a
  layer clicks (z, onClickToDismiss) are its content layout's;
- any other id the code names that no layout holds yet, in the nearest layout of its file.
Views stack in a vertical LinearLayout. Where the layout has a scroll view (or a refresh layout holding
one, and not shown or hidden by the code as a panel), the column goes inside it; else a column taller than
the screen scrolls in a ScrollView (not a row's, a list header's, nor a CoordinatorLayout's, whose app bar
scrolls away itself). A list (or pager, web view) takes the height left (match_parent
in other parents, a fixed 240dp below a screenful of views), and so does a view holding one or inflating
one into itself (or a library's view group holding one), and, in a column, a view that would take all the
height offered (a SurfaceView, a view that draws itself and measures nothing); in a scroll view a list is as tall as its rows and a frame the code fills as what it holds
(wrap_content), a pager, web view or refresh layout a fixed 240dp; a refresh layout holds the list looked up next to it; a banner, video or map view gets a
plain 160dp; a layout an adapter inflates for its rows (super(L), addItemType, Kotlin BaseQuickAdapter<...>(L),
L handed to the adapter where it is created) wraps its height; a plain view is 1dp high, or, handed
to a method of the tree that takes a view of a class (an ImageView), of that class. In a column that does
not scroll, where a control the code clicks or types into would stand below a screenful of views, the
controls (and views holding one) come first. A control the code
makes clickable right where it shows a panel is in that panel. A dialog's layout
(named so, or set up by a Dialog, DialogFragment or PopupWindow, or shown by a layer over a backdrop colour)
has a plain white background. No view gets words made from its id (the generator can't know a
control's words: those are written by hand, in the app's language); a clicked image the code gives no picture
shows a system icon for its id (tools/check-layouts.py lists the clicked controls that still show nothing, and
words made from ids).
Layouts an AAR defines are left to the AAR. Re-run after code changes, then run
tools/pin-resources.py. Usage: python3 tools/gen-layouts.py [-v]"""
import collections, glob, importlib, io, os, re, sys, zipfile
import xml.etree.ElementTree as ET

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import reslib

VERBOSE = '-v' in sys.argv
OUT = os.path.join(reslib.RES, 'layout')
HEADER = '<!-- made by tools/gen-layouts.py: the views the code looks up -->'

pins = reslib.names()
v2n = reslib.value_names(pins)
srcs = reslib.sources()
idx = reslib.ClassIndex(srcs)
sym = reslib.symbolic_names(srcs)
report = collections.defaultdict(list)

ID_EXPR = r'(?:2131\d{6}|(?:[\w.]*\b)?R2?\.id\.\w+)'
LAYOUT_EXPR = r'(?:2131\d{6}|(?:[\w.]*\b)?R\.layout\.\w+)'


def res_name(expr, typ):
    expr = expr.strip()
    m = re.match(r'^(2131\d{6}|0x7f[0-9a-fA-F]{6})$', expr)
    if m:
        t = v2n.get(int(expr, 0))
        return t[1] if t and t[0] == typ else None
    m = re.match(r'^(?:[\w.]*\.)?R2?\.(\w+)\.(\w+)$', expr)
    if m and m.group(1) == typ and not expr.startswith('android.R.'):
        return m.group(2)
    return None


def aar_names(typ):
    out = set()
    dirs = [os.path.join(reslib.ROOT, 'target')] + [d for d in [os.environ.get('BUILD_DIR')] if d] + glob.glob('/work/target-res')
    for d in dirs:
        for f in glob.glob(os.path.join(d, 'aar/*/R.txt')):
            out.update(re.findall(r'^int %s (\w+) ' % typ, open(f).read(), re.M))
    return out


AAR_LAYOUTS = aar_names('layout')
LAYOUT_NAMES = {n for (t, n) in pins if t == 'layout'} | sym['layout']


def layout_from_class(cls):
    """The layout a binding class is generated from: FooBarBinding -> foo_bar (or a known spelling)."""
    base = re.sub(r'Binding(Impl)?$', '', cls)
    a = reslib.snake(base)
    b = re.sub(r'(?<=[a-z])(\d)', r'_\1', a)
    for c in (a, b):
        if c in LAYOUT_NAMES:
            return c
    return a


def looks_like_class(name):
    last = re.split(r'[.$]', name)[-1]
    return bool(re.match(r'^[A-Z]\w*$', last)) and not re.match(r'^[A-Z0-9_]+$', last) and '$drawable$' not in name \
        and '.R$' not in name


class Layout:
    def __init__(self, name):
        self.name = name
        self.root = collections.Counter()
        self.root_tag = None
        self.views = collections.OrderedDict()   # id -> Counter of classes
        self.weak = set()                        # ids only named, not looked up
        self.tags = {}                           # slot -> class (data binding binding_N)
        self.includes = collections.OrderedDict()  # id -> layout
        self.tag_includes = {}                   # slot -> layout written in place with tag binding_N
        self.frags = set()                       # ids used as fragment containers
        self.parent = collections.defaultdict(set)  # id -> ids of the views it is looked up in
        self.users = set()
        self.item = False
        self.fields = {}                         # view binding field -> id

    def add(self, vid, cls, user, weak=False):
        if vid is None:
            return
        HELD.add(vid)
        if cls and (not looks_like_class(cls) or (idx.exists(cls) and not idx.is_a(cls, 'android.view.View'))):
            cls = None
        if vid not in self.views:
            self.views[vid] = collections.Counter()
            if weak:
                self.weak.add(vid)
        elif not weak:
            self.weak.discard(vid)
        if cls:
            self.views[vid][cls] += 1
        self.users.add(user)


layouts = {}


def L(name):
    if name not in layouts:
        layouts[name] = Layout(name)
    return layouts[name]


HELD = set()


def has_view(vid):
    return vid in HELD or any(vid in l.includes for l in layouts.values())


# ---------------------------------------------------------------- binding classes
by_name = {s.name: s for s in srcs}
mapper_tags = {}
for s in srcs:
    if s.name == 'DataBinderMapperImpl':
        for name, cls in re.findall(r'"layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return new ([\w.]+)\(', s.text):
            mapper_tags[cls.rsplit('.', 1)[-1]] = name


def find_child_lookups(s):
    """[(id expr, class as written, var)] of ViewBindings.findChildViewById calls."""
    out = []
    t = s.text
    for m in re.finditer(r'ViewBindings\.findChildViewById\(\s*\w+\s*,\s*([\w.]+)\s*\)', t):
        arg = m.group(1)
        if arg == 'id':
            ids = list(re.finditer(r'\bid\s*=\s*(%s)\s*;' % ID_EXPR, t[:m.start()]))
            if not ids:
                continue
            arg = ids[-1].group(1)
        before = t[max(0, m.start() - 200):m.start()]
        cast = re.search(r'\(\s*([\w.]+)\s*\)\s*$', before)
        decl = re.search(r'(?:([\w.]+)\s+)?(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?$', before)
        cls = cast.group(1) if cast else (decl.group(1) if decl and decl.group(1) not in (None, 'return', 'final') else None)
        out.append((arg, cls, decl.group(2) if decl else None))
    return out


for s in srcs:
    if not re.search(r'\bimplements\s+ViewBinding\b', s.text) or s.name.endswith('Impl'):
        continue
    m = re.search(r'\binflate\(\s*(%s)\s*,' % LAYOUT_EXPR, s.text)
    name = res_name(m.group(1), 'layout') if m else None
    name = name or layout_from_class(s.name)
    lay = L(name)
    lay.users.add(s.rel)
    m = re.search(r'(?:private|public)\s+(?:final\s+)?([\w.]+)\s+rootView\s*;', s.text) \
        or re.search(r'\breturn\s+new\s+%s\(\s*\(\s*([\w.]+)\s*\)\s*rootView\b' % s.name, s.text)
    if m and m.group(1) not in ('View', 'android.view.View'):
        lay.root[reslib.resolve_type(idx, s, m.group(1))] += 5
    for arg, cls, var in find_child_lookups(s):
        vid = res_name(arg, 'id')
        inc = var and re.search(r'\b(\w+Binding)\.bind\(\s*(?:\(\s*View\s*\)\s*)?%s\s*\)' % re.escape(var), s.text)
        if vid and inc and inc.group(1) != s.name:
            lay.includes[vid] = layout_from_class(inc.group(1))
            L(lay.includes[vid])
        else:
            lay.add(vid, reslib.resolve_type(idx, s, cls) if cls else None, s.rel)
            if vid and var:
                lay.fields[var] = vid

for s in srcs:
    if not s.name.endswith('BindingImpl'):
        continue
    name = mapper_tags.get(s.name) or layout_from_class(s.name)
    lay = L(name)
    lay.root_tag = 'layout/%s_0' % name
    lay.users.add(s.rel)
    slots = {}
    for e, sl in re.findall(r'\.put\(\s*(%s)\s*,\s*(\d+)\s*\)' % ID_EXPR, s.text):
        slots[int(sl)] = res_name(e, 'id')
    types = {}
    for cls, sl in re.findall(r'\(\s*([\w.$]+)\s*\)\s*bindings\[(\d+)\]', s.text):
        types[int(sl)] = reslib.resolve_type(idx, s, cls)
    incs = {int(sl): b for b, sl in re.findall(r'(\w+Binding)\.bind\(\s*(?:\(\s*[\w.]+\s*\)\s*)?bindings\[(\d+)\]', s.text)}
    # Object child = bindings[N]; ... XBinding.bind((View) child)
    for var, sl in re.findall(r'\b(?:Object|View|[\w.]+)\s+(\w+)\s*=\s*bindings\[(\d+)\]\s*;', s.text):
        mm = re.search(r'(\w+Binding)\.bind\(\s*(?:\(\s*[\w.]+\s*\)\s*)?%s\s*\)' % re.escape(var), s.text)
        if mm:
            incs[int(sl)] = mm.group(1)
    for sl in sorted(set(slots) | set(types) | set(incs)):
        if sl == 0:
            if types.get(0):
                lay.root[types[0]] += 5
        elif sl in incs and slots.get(sl):
            lay.includes[slots[sl]] = layout_from_class(incs[sl])
            L(lay.includes[slots[sl]])
        elif sl in incs:
            # located by tag: the included layout is written in place, its root tagged
            lay.tag_includes[sl] = layout_from_class(incs[sl])
            L(lay.tag_includes[sl])
        elif sl in slots:
            if slots[sl] is None:
                report['unnamed id in ' + s.name].append(str(sl))
            lay.add(slots[sl], types.get(sl), s.rel)
        else:
            lay.tags[sl] = types.get(sl)
    for sl in lay.tag_includes:
        lay.tags.pop(sl, None)
    if 0 not in types:
        # the base class names the root's class when the Impl does not
        report['data binding root class unknown'].append(name)

LEAF = {n for n, l in layouts.items() if l.root and all(idx.exists(c) and not idx.is_a(c, 'android.view.ViewGroup') for c in l.root if c)}

# ---------------------------------------------------------------- structure of each file
STRUCT_CACHE = {}


def structure(s):
    """Named class spans [(name, start, end)] and member blocks [(start, end, class)]."""
    if s.rel in STRUCT_CACHE:
        return STRUCT_CACHE[s.rel]
    t = re.sub(r'"(?:\\.|[^"\\\n])*"', lambda m: '"' + ' ' * (len(m.group(0)) - 2) + '"', s.text)
    t = re.sub(r"'(?:\\.|[^'\\\n])'", lambda m: ' ' * len(m.group(0)), t)
    pairs, stack = {}, []
    for i, c in enumerate(t):
        if c == '{':
            stack.append(i)
        elif c == '}' and stack:
            pairs[stack.pop()] = i
    classes = []
    for m in re.finditer(r'\b(class|object|interface|enum)\s+(\w+)', t):
        j = t.find('{', m.end())
        semi = t.find(';', m.end())
        if j < 0 or j not in pairs:
            continue
        if s.kt:
            # a Kotlin class with no body: the next brace belongs to someone else
            nl = t.find('\nclass ', m.end())
            if 0 <= nl < j:
                continue
        elif 0 <= semi < j and '(' not in t[m.end():semi]:
            continue
        classes.append((m.group(2), j, pairs[j]))
    members = []
    for (cn, a, b) in classes:
        i = a + 1
        while i < b:
            j = t.find('{', i, b)
            if j < 0:
                break
            e = pairs.get(j, b)
            if not any(ca == j for (_, ca, _) in classes):
                members.append((j, e, cn))
            i = e + 1
    STRUCT_CACHE[s.rel] = (classes, members)
    return classes, members


def enclosing_class(s, pos):
    classes, _ = structure(s)
    best = None
    for (cn, a, b) in classes:
        if a <= pos <= b and (best is None or a > best[1]):
            best = (cn, a, b)
    return best


def enclosing_member(s, pos):
    _, members = structure(s)
    best = None
    for (a, b, cn) in members:
        if a <= pos <= b and (best is None or a > best[0]):
            best = (a, b, cn)
    return best


REFS_CACHE = {}


def layout_refs(s):
    if s.rel in REFS_CACHE:
        return REFS_CACHE[s.rel]
    out = REFS_CACHE[s.rel] = []
    for m in re.finditer(LAYOUT_EXPR, s.text):
        n = res_name(m.group(0), 'layout')
        if n:
            out.append((m.start(), n))
    return out


MAIN_STRONG = re.compile(r'(?:getLayout(?!Inflater)\w*|getContentView\w*|getContentResId|getResourceId|getImplLayoutId|layoutId|getLayoutRes\w*|setContentView|setLayoutRes)\s*\([^;{]{0,80}$'
                         r'|(?:fun\s+getLayout\w*\(\)\s*(?::\s*Int)?\s*=|get\(\)\s*=|return)\s*$')
MAIN_WEAK = re.compile(r'(?:\bsuper|addItemType)\s*\([^;{]{0,80}$|inflate\(\s*(?:\w+\s*,\s*)?$')


MAIN_CACHE = {}


def main_layouts(s, cname, depth=0):
    """The layouts a class of file s sets up for itself."""
    key = (s.rel, cname)
    if key not in MAIN_CACHE:
        MAIN_CACHE[key] = None
        MAIN_CACHE[key] = _main_layouts(s, cname, depth)
    return MAIN_CACHE[key] or []


def _main_layouts(s, cname, depth):
    if depth > 6:
        return []
    classes, _ = structure(s)
    span = [c for c in classes if c[0] == cname]
    refs = layout_refs(s)
    if span:
        _, a, b = span[0]
        inner = [(ca, cb) for (cn2, ca, cb) in classes if a < ca and cb < b]
        own = [(p, n) for (p, n) in refs if a <= p <= b and not any(ca <= p <= cb for ca, cb in inner) and n not in LEAF]
        # Kotlin: a layout handed to the superclass in the class header is the class's own
        h = [m.start() for m in re.finditer(r'\bclass\s+%s\b' % re.escape(cname), s.text) if m.start() < a]
        head = [n for (p, n) in refs if h and h[-1] <= p < a]
        if head and s.rel.endswith('.kt'):
            return [head[0]]
        if re.search(r'\baddItemType\s*\(', s.text[a:b]):
            multi = [n for (p, n) in own if re.search(r'addItemType\s*\([^;]*$', s.text[max(0, p - 120):p])]
            if multi:
                return sorted(set(multi))
        ctx = [n for (p, n) in own if MAIN_STRONG.search(s.text[max(0, p - 120):p])] or \
            [n for (p, n) in own if MAIN_WEAK.search(s.text[max(0, p - 120):p])]
        if ctx:
            return [ctx[0]]
        # a layout merely named in the class (an adapter's rows…) is not its own when a superclass sets one
        sup = superclass_layouts(s, cname, depth) if own else []
        if sup:
            return sup
        if own:
            return [own[0][1]]
        # constructed in this file: new X(...inflate(L)...) or the nearest layout before it in the member
        for m in re.finditer(r'\b(?:new\s+)?%s\s*\(' % re.escape(cname), s.text):
            if a <= m.start() <= b:
                continue
            mem = enclosing_member(s, m.start())
            lo = mem[0] if mem else max(0, m.start() - 800)
            end = s.text.find(';', m.end())
            cand = [n for (p, n) in refs if lo <= p <= (end if end > 0 else m.end()) and n not in LEAF]
            if cand:
                return [cand[-1]]
        # constructed elsewhere with a layout among its arguments (an adapter handed its rows' layout)
        fqn = s.package + '.' + (cname if cname == s.name else s.name + '$' + cname)
        if depth == 0 and constructed().get(fqn):
            return sorted(constructed()[fqn])
    return superclass_layouts(s, cname, depth)


CONSTRUCTED = {}


def constructed():
    """fqn -> the layouts named in the arguments of a constructor call of that class of the tree."""
    if not CONSTRUCTED:
        CONSTRUCTED[None] = set()
        for s in srcs:
            for m in re.finditer(r'(?:\bnew\s+([\w.]+)|(?<![\w.])([A-Z]\w*))\s*(?:<[^(){};]*>\s*)?\(' if s.kt else r'\bnew\s+([\w.]+)\s*(?:<[^(){};]*>\s*)?()\(', s.text):
                if re.search(r':\s*$', s.text[max(0, m.start() - 40):m.start()]):
                    continue   # a Kotlin supertype's constructor, not a construction
                end = reslib.balanced(s.text, m.end() - 1)
                ns = [n for (p, n) in layout_refs(s) if m.end() <= p < end and n not in LEAF]
                if ns:
                    CONSTRUCTED.setdefault(reslib.resolve_type(idx, s, m.group(1) or m.group(2)), set()).update(ns)
    return CONSTRUCTED


def superclass_layouts(s, cname, depth):
    """The layouts the superclass sets up, when it is in the tree."""
    fqn = s.package + '.' + (cname if cname == s.name else s.name + '$' + cname)
    info = idx.src.get(fqn)
    if info and info[0]:
        sup = reslib.resolve_type(idx, s, info[0])
        if sup in idx.src:
            ss = idx.src[sup][1]
            sn = sup.rsplit('.', 1)[-1].split('$')[-1]
            return main_layouts(ss, sn, depth + 1)
    return []


def class_layouts(s, pos):
    """The layouts of the innermost named class at pos that has one, going outwards."""
    classes, _ = structure(s)
    encl = sorted([c for c in classes if c[1] <= pos <= c[2]], key=lambda c: -c[1])
    for (cn, a, b) in encl:
        ls = main_layouts(s, cn)
        if ls:
            return ls
    if not encl:
        return main_layouts(s, s.name)
    return []


VAR_CACHE = {}


def var_binding(s, var, pos):
    """What variable var last held before pos: ('layout', name) from an inflate, ('view', id, pos)
    from a findViewById, or None."""
    if s.rel not in VAR_CACHE:
        lst = [(m.start(), m.group(1), ('layout', res_name(m.group(2), 'layout'))) for m in re.finditer(
            r'\b(\w+)\s*(?::\s*[\w.?<>]+\s*)?=\s*[^;\n=]*?(?:inflate|setContentView)\s*\([^;]*?(%s)' % LAYOUT_EXPR, s.text)]
        lst += [(m.start(), m.group(1), ('view', res_name(m.group(2), 'id'), m.end())) for m in re.finditer(
            r'\b(\w+)\s*(?::\s*[\w.?<>]+\s*)?=\s*(?:\(\s*[\w.]+\s*\)\s*)?(?:[\w.]+\s*\.\s*)?(?:findViewById|getView)(?:<[\w.]+>)?\(\s*(%s)\s*\)\s*(?:\bas\b\??\s*[\w.]+\s*)?[;\n]' % ID_EXPR, s.text)]
        # item = inflateItem(); where the file's inflateItem() returns an inflated layout
        for m in re.finditer(r'\b(\w+)\s*(?::\s*[\w.?<>]+\s*)?=\s*(?:this\.)?(\w+)\(\s*\)\s*[;\n]', s.text):
            d = re.search(r'\b%s\s*\(\s*\)\s*(?::\s*[\w.?]+\s*)?\{\s*return\s+[^;]*?inflate\s*\([^;]*?(%s)' % (re.escape(m.group(2)), LAYOUT_EXPR), s.text)
            if d:
                lst.append((m.start(), m.group(1), ('layout', res_name(d.group(1), 'layout'))))
        VAR_CACHE[s.rel] = sorted(lst)
    best = None
    for p, v, b in VAR_CACHE[s.rel]:
        if p < pos and v == var and b[1]:
            best = b
    return best


def var_layout(s, var, pos):
    b = var_binding(s, var, pos)
    return b[1] if b and b[0] == 'layout' else None


def nearest_in_member(s, pos):
    mem = enclosing_member(s, pos)
    if not mem:
        return None
    cand = [n for (p, n) in layout_refs(s) if mem[0] <= p <= pos and n not in LEAF]
    return cand[-1] if cand else None


def handed(s, pos, receiver):
    """The layouts of the dialog or layer a method is handed as its parameter receiver: those inflated where the
    file calls that method (showPopup's contentView(L)...bindData { bindPopup(it) })."""
    mem = enclosing_member(s, pos)
    head = re.search(r'\b(\w+)\s*\(([^()]*)\)\s*(?::\s*[\w.<>?]+\s*)?$', s.text[max(0, mem[0] - 300):mem[0]]) if mem else None
    if not head or not any(re.match(r'\s*(?:final\s+)?(?:[\w.<>?]+\s+%s\s*$|%s\s*:)' % ((re.escape(receiver),) * 2), a) for a in head.group(2).split(',')):
        return []
    out = []
    for m in re.finditer(r'\b%s\s*\(' % head.group(1), s.text):
        args = s.text[m.end():reslib.balanced(s.text, m.end() - 1)]
        args = re.sub(r'\([^()]*\)', '', re.sub(r'\([^()]*\)', '', args))
        n = nearest_in_member(s, m.start()) if not mem[0] - 300 <= m.start() <= mem[0] and args.count(',') == head.group(2).count(',') else None
        if n and n not in out:
            out.append(n)
    return out


CLASS_RECEIVERS = {None, 'this', 'getView()', 'view', 'getActivity()', 'activity', 'mActivity', 'requireView()', 'rootView',
                   'mRootView', 'mView', 'getWindow()', 'window', 'requireActivity()', 'itemView', 'contentView', 'mContentView',
                   'getContentView()', 'convertView', 'root', 'mContext', 'context'}


def place(s, pos, receiver, vid, cls, weak=False, parent=None, dry=False):
    """Adds the view to the layout(s) the lookup at pos reads."""
    lays = []
    if receiver and not parent and re.match(r'^\w+$', receiver):
        b = var_binding(s, receiver, pos)
        if b and b[0] == 'view':
            # a view found before: this one is its child
            lays = place(s, b[2], None, b[1], None, dry=True)
            parent = b[1]
    if parent and not lays:
        lays = place(s, pos, None, parent, None, dry=True)
    if lays:
        pass
    elif receiver and receiver not in CLASS_RECEIVERS:
        v = var_layout(s, receiver.split('.')[-1].rstrip('()'), pos) if re.match(r'^[\w.]+(\(\))?$', receiver) else None
        if v:
            lays = [v]
        else:
            n = nearest_in_member(s, pos)
            lays = [n] if n else handed(s, pos, receiver)
    elif receiver in ('view', 'rootView', 'mRootView', 'mView', 'contentView', 'convertView', 'root'):
        v = var_layout(s, receiver, pos)
        lays = [v] if v else []
    if not lays:
        lays = class_layouts(s, pos)
    if not lays:
        n = nearest_in_member(s, pos)
        lays = [n] if n else []
    if not lays:
        refs = [n for (p, n) in layout_refs(s) if p <= pos and n not in LEAF] or [n for (p, n) in layout_refs(s) if n not in LEAF]
        lays = refs[-1:]
    if dry or not lays:
        return lays
    for n in lays:
        L(n).add(vid, cls, s.rel, weak)
        if parent and parent != vid:
            L(n).add(parent, None, s.rel)
            L(n).parent[vid].add(parent)
    return lays


# a cast on what an inflate returns: the root's class (Java "(X) inflate(L...)", Kotlin "inflate(L...) as X")
ROOT_CASTS = [re.compile(r'\binflate\(\s*(?:[\w.()]+\s*,\s*)?(?P<lay>%s)[^;()]*(?:\([^()]*\)[^;()]*)*\)\s*\bas\b\??\s*(?P<cls>[A-Z][\w.]*)' % LAYOUT_EXPR),
              re.compile(r'\(\s*(?P<cls>[A-Z][\w.]*)\s*\)\s*(?:[\w.()]+\.)?inflate\(\s*(?:[\w.()]+\s*,\s*)?(?P<lay>%s)' % LAYOUT_EXPR)]
for s in srcs:
    for rx in ROOT_CASTS:
        for m in rx.finditer(s.text):
            n = res_name(m.group('lay'), 'layout')
            cls = reslib.resolve_type(idx, s, m.group('cls'))
            if n and looks_like_class(cls) and (not idx.exists(cls) or idx.is_a(cls, 'android.view.View')):
                L(n).root[cls] += 1
                if idx.exists(cls) and not idx.is_a(cls, 'android.view.ViewGroup'):
                    LEAF.add(n)

# ---------------------------------------------------------------- ButterKnife
BK_ANNOT = {'OnClick': 'android.view.View', 'OnLongClick': 'android.view.View', 'OnCheckedChanged': 'android.widget.CompoundButton',
            'OnItemClick': 'android.widget.AdapterView', 'OnItemLongClick': 'android.widget.AdapterView',
            'OnItemSelected': 'android.widget.AdapterView', 'OnTextChanged': 'android.widget.TextView',
            'OnEditorAction': 'android.widget.TextView', 'OnFocusChange': 'android.view.View', 'OnTouch': 'android.view.View',
            'OnPageChange': 'androidx.viewpager.widget.ViewPager'}

BK_TARGETS = {(s.package, s.name[:-len('_ViewBinding')]) for s in srcs if s.name.endswith('_ViewBinding')}


def bk_bound(s, pos):
    """Whether the class at pos has a ButterKnife _ViewBinding (which binds, its annotations unread)."""
    c = enclosing_class(s, pos)
    return bool(c) and (s.package, c[0] if c[0] == s.name else s.name + '$' + c[0]) in BK_TARGETS


for s in srcs:
    t = s.text
    if s.name.endswith('_ViewBinding'):
        target = s.name[:-len('_ViewBinding')]
        outer, _, inner = target.partition('$')
        ts = next((x for x in srcs if x.package == s.package and x.name == outer), None)
        lays = []
        if ts is not None:
            lays = main_layouts(ts, inner or outer)
        if not lays:
            # the target is missing: a layout named after it
            base = reslib.snake(re.sub(r'(Activity|Fragment|Dialog|Ac|Fg)$', '', outer))
            kind = 'activity' if re.search(r'(Activity|Ac)$', outer) else 'fragment' if re.search(r'(Fragment|Fg)$', outer) else 'dialog'
            for c in (kind + '_' + base, kind + '_' + re.sub(r'(?<=[a-z])(\d)', r'_\1', base), base):
                if c in LAYOUT_NAMES:
                    lays = [c]
                    break
            else:
                parts = base.split('_')
                for c in (kind + '_' + '_'.join(parts[1:] + parts[:1]),):
                    if c in LAYOUT_NAMES:
                        lays = [c]
            if lays:
                report['ButterKnife target missing, layout by its name'].append('%s -> %s' % (target, lays[0]))
        if not lays:
            report['ButterKnife target with no layout'].append(target)
            continue
        castv = {}
        for e, cls in re.findall(r'Utils\.castView\(\s*\w+\s*,\s*(%s)\s*,\s*"[^"]*"\s*,\s*([\w.]+)\.class' % ID_EXPR, t):
            castv[e] = cls
        # the view a castView casts is the one found just before it (whatever id its message names)
        for e, cls in re.findall(r'Utils\.find(?:Required|Optional)View\(\s*\w+\s*,\s*(%s)\s*,\s*"[^"]*"\s*\)\s*;\s*[\w.]+\s*=\s*Utils\.castView\(\s*view\s*,\s*%s\s*,\s*"[^"]*"\s*,\s*([\w.]+)\.class' % (ID_EXPR, ID_EXPR), t):
            castv[e] = cls
        for kind, e, rest in re.findall(r'Utils\.(findRequiredViewAsType|findOptionalViewAsType|findRequiredView|findOptionalView)\(\s*\w+\s*,\s*(%s)\s*,\s*("[^"]*"\s*(?:,\s*[\w.]+\.class)?)' % ID_EXPR, t):
            mm = re.search(r',\s*([\w.]+)\.class', rest)
            cls = mm.group(1) if mm else castv.get(e)
            for n in lays:
                L(n).add(res_name(e, 'id'), reslib.resolve_type(idx, s, cls) if cls else None, s.rel)
        for e in re.findall(r'\bsource\.findViewById\(\s*(%s)\s*\)' % ID_EXPR, t):
            for n in lays:
                L(n).add(res_name(e, 'id'), None, s.rel)
        continue
    # annotations in the target itself (where a _ViewBinding is generated, it binds and they are not read)
    for m in re.finditer(r'@(?:butterknife\.)?BindView\(\s*(%s)\s*\)\s*(?:@[\w.]+\s*)*(?:(?:public|protected|private|lateinit|var|val|internal|static)\s+)*(?:(\w[\w.<>]*)\s+(\w+)|(\w+)\s*:\s*([\w.]+))' % ID_EXPR, t):
        if bk_bound(s, m.start()):
            continue
        cls = m.group(2) or m.group(5)
        place(s, m.start(), None, res_name(m.group(1), 'id'), reslib.resolve_type(idx, s, cls), False)
    for m in re.finditer(r'@(?:butterknife\.)?BindViews\(\s*\{([^}]*)\}\s*\)\s*(?:(?:public|protected|private|lateinit|var|val)\s+)*(?:List|Array)<([\w.]+)>', t):
        if bk_bound(s, m.start()):
            continue
        for e in re.findall(ID_EXPR, m.group(1)):
            place(s, m.start(), None, res_name(e, 'id'), reslib.resolve_type(idx, s, m.group(2)))
    for m in re.finditer(r'@(?:butterknife\.)?(%s)\(\s*(?:value\s*=\s*)?\{?([^)}]*)\}?\s*\)' % '|'.join(BK_ANNOT), t):
        if bk_bound(s, m.start()):
            continue
        for e in re.findall(ID_EXPR, m.group(2)):
            place(s, m.start(), None, res_name(e, 'id'), BK_ANNOT[m.group(1)])

# ---------------------------------------------------------------- lookups in code
TEXT_METHODS = {'setText', 'setTextColor', 'q', 'r', 'l', 'setTypeface', 'linkify', 'setTextSize'}
IMAGE_METHODS = {'setImageResource', 'setImageBitmap', 'setImageDrawable', 'setImageUrl', 'setImageURI'}
VIEW_METHODS = {'setVisible', 'setGone', 'addOnClickListener', 'addOnLongClickListener', 'setBackgroundRes', 'setBackgroundColor',
                'setOnClickListener', 'setTag', 'setAlpha', 'setNestView', 's', 'o', 'n', 'k', 'm', 'p', 'g'}
OTHER_METHODS = {'setChecked': 'android.widget.CompoundButton', 'setProgress': 'android.widget.ProgressBar', 'setMax': 'android.widget.ProgressBar',
                 'setRating': 'android.widget.RatingBar', 'setOnCheckedChangeListener': 'android.widget.CompoundButton',
                 'setAdapter': 'android.widget.AdapterView', 'setOnItemClickListener': 'android.widget.AdapterView'}
GETVIEW = re.compile(r'(?:\(\s*\(?\s*([\w.]+)\s*\)\s*)?(?:([\w.]+(?:\(\))?)(?:!!|\?)?\s*\.\s*)?(?:<([\w.]+)>\s*)?(findViewById|getView|p|requireViewById|findView)(?:<([\w.?]+)>)?\(\s*(%s)\s*\)(\s*\bas\b\??\s*([\w.]+))?' % ID_EXPR)
HELPER = re.compile(r'\b(\w+)(?:!!|\?)?\s*\.\s*(%s)\(\s*(%s)\s*[,)]' % ('|'.join(sorted(TEXT_METHODS | IMAGE_METHODS | VIEW_METHODS | set(OTHER_METHODS), key=len, reverse=True)), ID_EXPR))
FRAG = re.compile(r'\.(?:replace|add)\(\s*(%s)\s*,' % ID_EXPR)


def decl_type(s, pos):
    """The declared class of the variable the expression at pos is assigned to."""
    before = s.text[max(0, pos - 160):pos]
    m = re.search(r'(?:^|[;{}\s(])([A-Z][\w.]*)(?:<[^<>]*>)?\s+\w+\s*=\s*$', before)
    if m and m.group(1) not in ('View', 'Object'):
        return m.group(1)
    m = re.search(r'\b(?:val|var)\s+\w+\s*:\s*([\w.]+)\??\s*=\s*$', before)
    if m:
        return m.group(1)
    m = re.search(r'\b(\w+)\s*=\s*$', before)
    if m:
        # a field assigned: its declaration
        f = re.search(r'\b([A-Z][\w.]*)(?:<[^<>]*>)?\s+(?:\w+\s*,\s*)*%s\s*[;=,]' % re.escape(m.group(1)), s.text)
        if f and f.group(1) not in ('View', 'Object', 'Override', 'Nullable', 'NonNull'):
            return f.group(1)
        f = re.search(r'\b(?:val|var)\s+%s\s*:\s*([\w.]+)' % re.escape(m.group(1)), s.text)
        if f:
            return f.group(1)
    return None


def param_type(s, pos):
    """The class of the parameter that the expression at pos is handed to, where it is an argument of a method
    of the tree that takes a view of a class (GlideClient.loadRoundImage(helper.getView(...), ...): an ImageView)."""
    m = re.search(r'\b([A-Z]\w*)\.(\w+)\(((?:[^();]|\([^()]*\))*,)?\s*$', s.text[max(0, pos - 200):pos])
    if not m:
        return None
    k = (m.group(3) or '').count(',')
    c = reslib.resolve_type(idx, s, m.group(1))
    if c not in idx.src:
        return None
    cs = idx.src[c][1]
    d = re.search(r'(?<![.\w])(?:(?:public|private|protected|static|final|void|fun|[A-Z][\w.<>\[\]]*)\s+)+%s\s*\(([^()]*)\)' % m.group(2), cs.text)
    ps = d.group(1).split(',') if d else []
    p = re.match(r'\s*(?:final\s+)?(?:([\w.]+)\s+\w+|\w+\s*:\s*([\w.]+)\??)\s*$', ps[k]) if k < len(ps) else None
    cls = reslib.resolve_type(idx, cs, p.group(1) or p.group(2)) if p else None
    return cls if cls and cls != 'android.view.View' and idx.is_a(cls, 'android.view.View') else None


for s in srcs:
    if s.name.endswith(('_ViewBinding', 'BindingImpl')) or re.search(r'\bimplements\s+ViewBinding\b', s.text) or s.name == 'DataBinderMapperImpl':
        continue
    t = s.text
    for m in re.finditer(r'findViewById\(\s*(%s)\s*\)\s*\.\s*findViewById(?:<([\w.]+)>)?\(\s*(%s)\s*\)' % (ID_EXPR, ID_EXPR), t):
        a, b = res_name(m.group(1), 'id'), res_name(m.group(3), 'id')
        cast = re.search(r'\(\s*\(?\s*([\w.]+)\s*\)\s*$', t[max(0, m.start() - 80):m.start()])
        cls = m.group(2) or (cast.group(1) if cast else None) or decl_type(s, m.start())
        if a and b:
            place(s, m.start(), None, b, reslib.resolve_type(idx, s, cls) if cls else None, parent=a)
    for m in GETVIEW.finditer(t):
        if re.match(r'\s*\.\s*findViewById', t[m.end():m.end() + 30]) and m.group(2) is None:
            continue
        if m.group(2) and m.group(2).startswith('findViewById'):
            continue
        cls = m.group(1) or m.group(3) or (m.group(5) if m.group(5) not in ('View', 'android.view.View') else None) or m.group(8) or m.group(5)
        if m.group(4) == 'p' and not m.group(2):
            continue
        if not cls and re.match(r'\s*(;|\n|$)', t[m.end():m.end() + 5]):
            cls = decl_type(s, m.start())
        if not cls:
            cls = param_type(s, m.start())
        vid = res_name(m.group(6), 'id')
        if vid:
            place(s, m.start(), m.group(2), vid, reslib.resolve_type(idx, s, cls) if cls else None)
    for m in HELPER.finditer(t):
        meth = m.group(2)
        cls = 'android.widget.TextView' if meth in TEXT_METHODS else 'android.widget.ImageView' if meth in IMAGE_METHODS else \
            OTHER_METHODS.get(meth)
        vid = res_name(m.group(3), 'id')
        if vid:
            place(s, m.start(), m.group(1), vid, cls)
    for m in FRAG.finditer(t):
        vid = res_name(m.group(1), 'id')
        if vid:
            ok = place(s, m.start(), None, vid, 'android.widget.FrameLayout')
            for l in layouts.values():
                if vid in l.views:
                    l.frags.add(vid)

# Kotlin synthetic views (import kotlinx.android.synthetic.main.<layout>.*): known ids used by name
ID_NAMES = {n for (t, n) in pins if t == 'id'} | sym['id']
for s in srcs:
    for lname in re.findall(r'import\s+kotlinx\.android\.synthetic\.main\.(\w+)(?:\.view)?\.\*', s.text):
        declared = set(re.findall(r'\b(?:val|var|fun)\s+(\w+)', s.text)) | set(re.findall(r'[(,]\s*(\w+)\s*:', s.text)) \
            | set(re.findall(r'\{\s*(\w+)\s*(?:,\s*\w+\s*)*->', s.text)) | set(re.findall(r'\bfor\s*\(\s*(\w+)\s+in\b', s.text))
        for m in re.finditer(r'(?<![.\w])(\w+)\s*(?:[?!]*\.)', s.text):
            n = m.group(1)
            if n in ID_NAMES and n not in declared and not n[0].isupper() and re.search(r'_|[a-z][A-Z]', n):
                L(lname).add(n, None, s.rel)

# the ids a dialog's layer clicks (z, onClickToDismiss after its contentView(L)) are L's
for lname, ids, seen in importlib.import_module('check-layouts').layers():
    for vid in [v for v in ids if lname and v]:
        L(lname).add(vid, None, 'layer')

# ids the code names that no layout holds: in the nearest layout of their file
for s in srcs:
    if s.name.endswith(('_ViewBinding', 'BindingImpl')) or s.name == 'DataBinderMapperImpl':
        continue
    if not layout_refs(s) and not class_layouts(s, 0):
        continue
    # the ButterKnife annotations a _ViewBinding makes unread name no view
    unread = [(m.start(), s.text.find(')', m.end())) for m in re.finditer(r'@(?:butterknife\.)?(?:BindViews?|%s)\(' % '|'.join(BK_ANNOT), s.text)
              if bk_bound(s, m.start())]
    for m in re.finditer(ID_EXPR, s.text):
        vid = res_name(m.group(0), 'id')
        if vid and not has_view(vid) and not re.search(r'setTag\(\s*$', s.text[max(0, m.start() - 20):m.start()]) \
                and not any(a <= m.start() <= b for a, b in unread):
            place(s, m.start(), None, vid, None, weak=True)

# every layout the code names, even with no view looked up
for s in srcs:
    for p, n in layout_refs(s):
        L(n).users.add(s.rel)
for (t, n) in pins:
    if t == 'layout' and os.path.exists(os.path.join(OUT, n + '.xml')):
        L(n)
ITEM_USERS = set()
for s in srcs:
    for m in re.finditer(r'(?:super|addItemType|\bBaseQuickAdapter\s*<[^(){};]*>)\s*\([^;]{0,60}?(%s)' % LAYOUT_EXPR, s.text):
        n = res_name(m.group(1), 'layout')
        if n:
            ITEM_USERS.add(n)
# a layout inflated where an adapter makes its rows is a row too
ROW_METHOD = re.compile(r'\b(?:onCreateViewHolder|onCreateDefViewHolder|getView|getChildView|getGroupView|newView|getDropDownView)'
                        r'\s*\([^()]+\)\s*(?::\s*[\w.<>?]+\s*)?(?:throws\s+[\w.,\s]+)?$')
for s in srcs:
    for p, n in layout_refs(s):
        mem = enclosing_member(s, p)
        if mem and ROW_METHOD.search(s.text[max(0, mem[0] - 300):mem[0]]):
            ITEM_USERS.add(n)
# and a layout handed to an adapter where it is created
for c, ns in constructed().items():
    if c and any(re.search(r'Adapter$', b.split('$')[-1]) for b in [c] + idx.supers(c)):
        ITEM_USERS.update(ns)
# a list's header (inflated into a list, or named a header) is no screen: its column does not scroll
HEADERS = set()
for s in srcs:
    for m in re.finditer(r'(?:(\w+)\s*=\s*[^;\n=]*)?inflate\(\s*(%s)\s*,\s*([\w.()!?]*)' % LAYOUT_EXPR, s.text):
        if re.search(r'(?i)recycler|list|header|footer|\\brv', (m.group(1) or '') + ' ' + m.group(3)):
            HEADERS.add(res_name(m.group(2), 'layout'))

# a control the code makes clickable right where it shows a panel is that panel's (a retry panel's button)
by_rel = {s.rel: s for s in srcs}
for lay in layouts.values():
    for u in [by_rel[u] for u in lay.users if u in by_rel and lay.fields]:
        for m in re.finditer(r'\b(\w+)\.(\w+)\.(?:visibility\s*=\s*View\.VISIBLE|setVisibility\(\s*View\.VISIBLE\s*\))\s*;?\s*\n\s*\1\.(\w+)\.setOnClickListener', u.text):
            if m.group(2) != m.group(3) and m.group(2) in lay.fields and m.group(3) in lay.fields:
                lay.parent[lay.fields[m.group(3)]].add(lay.fields[m.group(2)])

# ---------------------------------------------------------------- classes for the XML
ABSTRACT_FOR = {'android.view.ViewGroup': 'android.widget.FrameLayout', 'android.widget.CompoundButton': 'android.widget.CheckBox',
                'android.widget.AbsListView': 'android.widget.ListView', 'android.widget.AdapterView': 'android.widget.ListView',
                'android.widget.AbsSeekBar': 'android.widget.SeekBar', 'android.widget.AbsSpinner': 'android.widget.Spinner',
                'android.widget.Checkable': 'android.widget.CheckBox', 'android.widget.Adapter': 'android.widget.ListView',
                'android.widget.AdapterViewAnimator': 'android.widget.ViewFlipper', 'android.widget.ViewAnimator': 'android.widget.ViewFlipper',
                'androidx.appcompat.widget.AppCompatEditText': None}
NAME_HINTS = [(r'^(tv|text|txt|label|lab)(_|[A-Z0-9]|$)', 'android.widget.TextView'),
              (r'^(iv|img|image|icon|avatar|sdv|pic)(_|[A-Z0-9]|$)', 'android.widget.ImageView'),
              (r'^(btn|bt|button)(_|[A-Z0-9]|$)', 'android.widget.Button'),
              (r'^(et|edit|input)(_|[A-Z0-9]|$)', 'android.widget.EditText'),
              (r'^(ll|linear)(_|[A-Z0-9]|$)', 'android.widget.LinearLayout'),
              (r'^(rl|relative)(_|[A-Z0-9]|$)', 'android.widget.RelativeLayout'),
              (r'^(fl|frame)(_|[A-Z0-9]|$)', 'android.widget.FrameLayout'),
              (r'^(cb|check)(_|[A-Z0-9]|$)', 'android.widget.CheckBox'),
              (r'^(rb|radio)(_|[A-Z0-9]|$)', 'android.widget.RadioButton')]
CONTAINER_HINT = re.compile(r'(container|content|frame|fragment)', re.I)


def concrete(cls):
    if cls in ABSTRACT_FOR and ABSTRACT_FOR[cls]:
        return ABSTRACT_FOR[cls]
    i = idx.info(cls)
    if i and 'abstract' in i[1]:
        for b in idx.supers(cls)[1:]:
            if b in ABSTRACT_FOR and ABSTRACT_FOR[b]:
                return ABSTRACT_FOR[b]
            bi = idx.info(b)
            if bi and 'abstract' not in bi[1]:
                return b
    return cls


def choose(vid, counter, lay):
    cands = [c for c in counter if c and c not in ('android.view.View', 'java.lang.Object')]
    if vid in lay.frags:
        cands = [c for c in cands if idx.is_a(c, 'android.view.ViewGroup')] or ['android.widget.FrameLayout']
    if not cands:
        for rx, c in NAME_HINTS:
            if re.search(rx, vid):
                return c
        return 'android.view.View'
    # a class not known here yet (a stand-in to come) is taken to extend the known ones
    unknown = [c for c in cands if not idx.exists(c)]
    if len(unknown) == 1:
        return unknown[0]
    # the most derived class that all others are bases of
    for c in sorted(cands, key=lambda c: -counter[c]):
        if all(o == c or idx.is_a(c, o) for o in cands):
            return c
    best = max(cands, key=lambda c: (counter[c], len(idx.supers(c))))
    report['classes disagree (took %s)' % best.rsplit('.', 1)[-1]].append('%s/%s: %s' % (lay.name, vid, ', '.join(sorted(cands))))
    return best


def tag_name(cls):
    cls = concrete(cls)
    pkg, _, simple = cls.rpartition('.')
    if pkg in ('android.widget', 'android.webkit') or (pkg == 'android.view' and simple in ('View', 'ViewStub', 'SurfaceView', 'TextureView')):
        return simple
    if not idx.exists(cls):
        report['classes not found (yet)'].append(cls)
    return cls


BIG = ('androidx.viewpager.widget.ViewPager', 'androidx.viewpager2.widget.ViewPager2', 'android.webkit.WebView', 'android.widget.ListView',
       'android.widget.GridView', 'androidx.recyclerview.widget.RecyclerView', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout',
       'android.widget.ScrollView', 'androidx.core.widget.NestedScrollView', 'android.widget.ExpandableListView')
NO_CHILDREN = ('android.widget.AdapterView', 'androidx.recyclerview.widget.RecyclerView', 'androidx.viewpager.widget.ViewPager',
               'androidx.viewpager2.widget.ViewPager2', 'android.webkit.WebView')
SCROLLS = ('android.widget.ScrollView', 'androidx.core.widget.NestedScrollView', 'android.widget.HorizontalScrollView')
LISTS = ('android.widget.AdapterView', 'androidx.recyclerview.widget.RecyclerView', 'android.widget.ScrollView',
         'androidx.core.widget.NestedScrollView')
# a view that shows one picture, film or map fills whatever height it is offered: it gets a plain one
PICTURE = re.compile(r'(Banner|VideoView|MapView)$')
PLAIN = '160dp'


# the ids the code clicks, and those it gives a text or picture (tools/check-layouts.py reads them)
CLICKED, SHOWN = importlib.import_module('check-layouts').taps()


# the picture a clicked image the code gives none shows: a system icon for what its id names
ICONS = [(r'close|cancel|dismiss|del', 'ic_menu_close_clear_cancel'), (r'share', 'ic_menu_share'), (r'search', 'ic_menu_search'),
         (r'back|return', 'ic_menu_revert'), (r'add|plus', 'ic_menu_add'), (r'edit', 'ic_menu_edit'), (r'call|phone|tel', 'ic_menu_call'),
         (r'locat|map|address', 'ic_menu_mylocation'), (r'scan|camera|photo|pic|img|image', 'ic_menu_camera'),
         (r'video|play', 'ic_media_play')]


def icon(vid):
    w = reslib.snake(vid)
    return next((d for rx, d in ICONS if re.search(rx, w)), 'ic_menu_more')
WORDLESS = ('TitleView', 'TitleBar')


def blank(vid, cls):
    """A control the code clicks, which shows nothing to tap until (or unless) the code sets it a text,
    or a field a user types into (an image of them gets a system icon; none gets words made from its id)."""
    return bool(vid) and (vid in CLICKED or idx.is_a(concrete(cls), 'android.widget.EditText')) and not concrete(cls).endswith(WORDLESS)


def is_refresh(cls):
    """A pull-to-refresh layout (SwipeRefreshLayout, SmartRefreshLayout, PtrFrameLayout...)."""
    sup = idx.supers(concrete(cls))
    return 'android.view.ViewGroup' in sup and any(re.search(r'(RefreshLayout|^Ptr\w*Layout)$', b.rsplit('.', 1)[-1]) for b in sup)


def is_big(vid, cls):
    cls = concrete(cls)
    sup = idx.supers(cls)
    return any(b in sup for b in BIG) or (idx.is_a(cls, 'android.widget.FrameLayout') and vid and CONTAINER_HINT.search(vid)) \
        or wraps_list(cls)


WRAPS = {}


def wraps_list(cls):
    """A view of the tree that inflates into itself a layout holding a list (a list view with its empty panel...),
    or a library's view group that holds one (SuperRecyclerView)."""
    if cls not in WRAPS:
        WRAPS[cls] = False
        if cls in idx.src and idx.is_a(cls, 'android.view.ViewGroup'):
            s = idx.src[cls][1]
            for n in main_layouts(s, cls.rsplit('.', 1)[-1].split('$')[-1]):
                if n in layouts and any(is_big(v, choose(v, c, layouts[n])) for v, c in layouts[n].views.items()):
                    WRAPS[cls] = True
        elif idx.is_a(cls, 'android.view.ViewGroup') and not cls.startswith('android') and not PICTURE.search(cls) \
                and not any(idx.is_a(cls, b) for b in LISTS):
            WRAPS[cls] = bool(re.search(rb'L[\w/]+/(?:RecyclerView|ListView);', class_bytes(cls) or b''))
    return WRAPS[cls]


def class_bytes(cls):
    """A library class's class file, or None."""
    if cls not in idx.where:
        return None
    path, member, inner = idx.where[cls]
    z = zipfile.ZipFile(path)
    return z.read(member) if inner is None else zipfile.ZipFile(io.BytesIO(z.read(member))).read(inner)


def fills(cls):
    """A view that, wrapping its height, takes all the height offered: one measured as a plain View (a SurfaceView,
    a view of the tree or a library that draws itself and measures nothing: a guide's hole, a camera's frame...)."""
    sup = idx.supers(cls)
    if cls == 'android.view.View' or 'android.view.ViewGroup' in sup or 'android.view.View' not in sup:
        return False
    for c in sup:
        if c == 'android.view.View':
            return True
        if c.startswith('android.'):
            return c in ('android.view.SurfaceView', 'android.view.TextureView')
        if re.search(r'\bonMeasure\s*\(', idx.src[c][1].text) if c in idx.src else b'onMeasure' in (class_bytes(c) or b'onMeasure'):
            return False
    return True


def in_scroll(vid, cls, fill=False):
    """The height of a big view in a scroll view: a list as tall as its rows (a RecyclerView, or a list view
    of the tree that measures them all), a frame the code fills or a view holding a list as what it holds;
    a pager, web view or refresh layout, which would be 0 high, a fixed 240dp."""
    rows = idx.is_a(cls, 'androidx.recyclerview.widget.RecyclerView') or idx.is_a(cls, 'android.widget.AdapterView') and any(
        b in idx.src and re.search(r'\bvoid\s+onMeasure\s*\(', idx.src[b][1].text) for b in idx.supers(cls))
    frame = idx.is_a(cls, 'android.widget.FrameLayout') and vid and CONTAINER_HINT.search(vid)
    return 'wrap_content' if fill or rows or frame else '240dp'


def view_xml(vid, cls, tag, scroll, ind, linear=True, fill=False):
    """One view; linear: its parent is a LinearLayout; fill: it holds a big view (a list...)."""
    cls = concrete(cls)
    if cls == 'android.view.View' and blank(vid, cls):
        cls = 'android.widget.TextView'
    sup = idx.supers(cls)
    a = []
    if vid:
        a.append('android:id="@+id/%s"' % vid)
    big = fill or is_big(vid, cls)
    picture = not big and any(PICTURE.search(b.rsplit('.', 1)[-1]) for b in sup if not b.startswith('android.'))
    small = any(b in sup for b in ('android.widget.ImageView', 'android.widget.CompoundButton', 'android.widget.ProgressBar')) \
        and not idx.is_a(cls, 'android.widget.SeekBar')
    drawee = 'com.facebook.drawee.view.DraweeView' in sup or cls.endswith('DraweeView')
    a.append('android:layout_width="%s"' % ('48dp' if drawee else 'wrap_content' if small else 'match_parent'))
    if drawee:
        a.append('android:layout_height="48dp"')
    elif picture:
        a.append('android:layout_height="%s"' % PLAIN)
    elif big and scroll:
        a.append('android:layout_height="%s"' % in_scroll(vid, cls, fill))
    elif big and not linear:
        a.append('android:layout_height="match_parent"')
    elif big or (linear and not scroll and not picture and fills(cls)):
        # a view that would take all the height offered takes the height left, as a list does
        a.append('android:layout_height="0dp"')
        a.append('android:layout_weight="1"')
    elif cls == 'android.view.View':
        # a plain view would take all the height its parent offers (a line, a mark)
        a.append('android:layout_height="1dp"')
    else:
        a.append('android:layout_height="wrap_content"')
    if 'android.widget.ImageView' in sup and not drawee:
        a.append('android:minWidth="24dp"')
        a.append('android:minHeight="24dp"')
        if blank(vid, cls) and vid not in SHOWN:
            a.append('android:src="@android:drawable/%s"' % icon(vid))
    if idx.is_a(cls, 'android.widget.LinearLayout'):
        a.append('android:orientation="vertical"')
    if tag:
        a.append('android:tag="%s"' % tag)
    pad = ' ' * ind
    return pad + '<%s\n%s    ' % (tag_name(cls), pad) + ('\n%s    ' % pad).join(a) + ' />\n'


ANDROID = '{http://schemas.android.com/apk/res/android}'
SCREEN = 400   # dp a page shows under the title (Robolectric's screen is 470dp high)
GUESS = [('Button', 48), ('EditText', 45), ('TitleView', 48), ('Toolbar', 48), ('CheckBox', 32), ('RadioButton', 32),
         ('Switch', 32), ('ImageView', 24), ('TextView', 19)]


def guess_height(e):
    """About how many dp a written view takes, weighted ones not counted."""
    lh = e.get(ANDROID + 'layout_height', '')
    if lh.endswith('dp'):
        return int(lh[:-2])
    if e.get(ANDROID + 'layout_weight'):
        return 0
    if len(e):
        hs = [guess_height(k) for k in e]
        return sum(hs) if e.tag.endswith('LinearLayout') else max(hs)
    return next((h for (n, h) in GUESS if e.tag.endswith(n)), 0)


def unsqueeze(xml, name):
    """A list sharing a LinearLayout with views taller than the screen would get no height: it gets a
    fixed 240dp, so it still lays out its rows (below the fold)."""
    try:
        top = ET.fromstring(xml.split('\n', 2)[2])
    except ET.ParseError:
        return xml
    if top.get(ANDROID + 'layout_height') == 'wrap_content':
        return xml
    weighted = [e for e in top.iter() if e.get(ANDROID + 'layout_weight')]
    fix = set()
    for e in top.iter():
        ks = list(e)
        if any(k.get(ANDROID + 'layout_weight') for k in ks) and sum(guess_height(k) for k in ks) > SCREEN:
            fix.update(weighted.index(k) for k in ks if k.get(ANDROID + 'layout_weight'))
    if fix:
        report['lists below a screenful of views (fixed height)'].append(name)
    n = iter(range(len(weighted)))
    return re.sub(r'android:layout_height="0dp"\n\s+android:layout_weight="1"',
                  lambda m: 'android:layout_height="240dp"' if next(n) in fix else m.group(0), xml)


def toggled(lay, vid):
    """Whether the code shows or hides the view itself (a panel among panels, as its siblings may be)."""
    texts = [by_rel[u].text for u in lay.users if u in by_rel]
    texts += [by_rel[u.replace('_ViewBinding.', '.')].text for u in lay.users if '_ViewBinding.' in u and u.replace('_ViewBinding.', '.') in by_rel]
    ref = r'(?:R\.id\.%s\b|\b%s\b)' % (vid, pins.get(('id', vid), 'R.id.' + vid))
    names = {vid, re.sub(r'_(\w)', lambda m: m.group(1).upper(), vid)}
    for x in texts:
        names.update(re.findall(r'\b(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?[\w.]*?(?:findViewById|Utils\.find\w+)\(\s*(?:\w+\s*,\s*)?%s' % ref, x))
    return any(re.search(r'\b%s\s*[?!]*\.\s*(?:setVisibility\(|getId\(\)|visibility\s*=|isVisible\s*=|isGone\s*=)' % re.escape(n), x)
               for x in texts for n in names)



def vscroll(cls):
    return any(idx.is_a(concrete(cls), b) for b in ('android.widget.ScrollView', 'androidx.core.widget.NestedScrollView'))


def is_dialog(lay):
    """A layout named a dialog's, or one a dialog (or dialog fragment, popup) sets up, or a layer shows over a backdrop colour
    (AnyLayer's contentView, with backgroundColorRes)."""
    return re.search(r'(^|_)dialog(_|$)', lay.name) or lay.name in LAYERS or any(
        idx.is_a(c, b) for c in class_layout_users(lay.name) for b in ('android.app.Dialog', 'androidx.fragment.app.DialogFragment', 'android.widget.PopupWindow'))


LAYERS = {res_name(m.group(1), 'layout') for s in srcs for m in re.finditer(r'\.contentView\(\s*(%s)\s*\)' % LAYOUT_EXPR, s.text)
          if 'backgroundColorRes(' in s.text[s.text.rfind('AnyLayer.', 0, m.start()):s.text.find('.show()', m.end()) % len(s.text)]}


def class_layout_users(name):
    """The classes of the tree that set up the layout as their own."""
    if not LAYOUT_OWNERS:
        LAYOUT_OWNERS[None] = []
        for s in srcs:
            for (cn, a, b) in structure(s)[0]:
                for n in main_layouts(s, cn):
                    LAYOUT_OWNERS.setdefault(n, []).append(s.package + '.' + (cn if cn == s.name else s.name + '$' + cn))
    return LAYOUT_OWNERS.get(name, [])


LAYOUT_OWNERS = {}


def column(xml):
    """The column (the root, or the LinearLayout wrapping it), or None."""
    try:
        top = ET.fromstring(xml.split('\n', 2)[2])
    except ET.ParseError:
        return None
    return top if top.tag.endswith('LinearLayout') else top[0] if len(top) and top[0].tag == 'LinearLayout' and not top[0].get(ANDROID + 'id') else None


def overflows(xml):
    """Whether the column is taller than the screen."""
    col = column(xml)
    return col is not None and sum(guess_height(k) for k in col) > SCREEN


def pushed_out(xml):
    """Whether a control the code clicks or types into stands below a screenful of the column's views."""
    col, y = column(xml), 0
    for k in col if col is not None else []:
        if y > SCREEN and any(e.get(ANDROID + 'id', '')[len('@+id/'):] in CLICKED or e.tag.endswith('EditText') for e in k.iter()):
            return True
        y += guess_height(k)
    return False


def write(lay, names_done, col_scroll=False, first=False):
    roots = [c for c in lay.root if c and c not in ('android.view.View',)]
    root = concrete(max(roots, key=lambda c: lay.root[c])) if roots else 'android.widget.LinearLayout'
    if len(set(roots)) > 1:
        report['root classes disagree'].append('%s: %s' % (lay.name, ', '.join(sorted(set(roots)))))
    rs = idx.supers(root)
    children = []
    for vid, counter in lay.views.items():
        children.append((vid, choose(vid, counter, lay), None))
    for sl, cls in sorted(lay.tags.items()):
        children.append((None, cls or 'android.widget.TextView', 'binding_%d' % sl))
    item = lay.name in ITEM_USERS or re.match(r'^(item|adapter|layout_item|list_item|row)_', lay.name)
    if 'android.view.ViewGroup' not in rs and (children or lay.includes) and idx.exists(root):
        if len(rs) > 1:
            report['root is no ViewGroup but has children (children dropped)'].append('%s (%s)' % (lay.name, root))
        children, lay.includes = [], {}
    if any(b in rs for b in NO_CHILDREN) and (children or lay.includes):
        report['root cannot hold children (children dropped)'].append('%s (%s)' % (lay.name, root))
        children, lay.includes = [], {}
    scroll = any(b in rs for b in SCROLLS)
    wrap = (children or lay.includes) and not idx.is_a(root, 'android.widget.LinearLayout')
    ra = ['xmlns:android="http://schemas.android.com/apk/res/android"',
          'android:layout_width="match_parent"',
          'android:layout_height="%s"' % ('wrap_content' if item else 'match_parent')]
    if idx.is_a(root, 'android.widget.LinearLayout'):
        ra.append('android:orientation="vertical"')
    if lay.root_tag:
        ra.append('android:tag="%s"' % lay.root_tag)
    if not item and is_dialog(lay):
        # a dialog's words stand on a panel (its window is often made transparent)
        ra.append('android:background="@android:color/white"')
    col_scroll = col_scroll and not scroll and not item
    out = ['<?xml version="1.0" encoding="utf-8"?>\n', HEADER + '\n']
    out.append('<%s\n    %s>\n' % (tag_name(root), '\n    '.join(ra)) if (children or lay.includes) else '<%s\n    %s />\n' % (tag_name(root), '\n    '.join(ra)))
    if children or lay.includes:
        ind = 4
        if col_scroll:
            # a screen's column taller than the screen scrolls
            out.append('    <ScrollView\n        android:layout_width="match_parent"\n        android:layout_height="match_parent">\n'
                       '        <LinearLayout\n            android:layout_width="match_parent"\n            android:layout_height="wrap_content"\n'
                       '            android:orientation="vertical">\n')
            ind = 12
        elif wrap:
            out.append('    <LinearLayout\n        android:layout_width="match_parent"\n        android:layout_height="%s"\n        android:orientation="vertical">\n'
                       % ('wrap_content' if scroll or item else 'match_parent'))
            ind = 8
        kids = collections.defaultdict(list)
        for ch in children:
            ps = [p for p in sorted(lay.parent.get(ch[0], ())) if p in lay.views and p not in lay.includes and p != ch[0]]
            for p in ps or [None]:
                kids[p].append(ch)
        # a refresh layout holds the list the code looks up next to it (the nearest one not held yet)
        order = [c[0] for c in children]
        free = [c for c in kids[None] if c[0] and any(idx.is_a(concrete(c[1]), b) for b in LISTS)]
        for ch in [c for c in kids[None] if c[0] and is_refresh(c[1]) and not kids.get(c[0])]:
            if not free:
                break
            i = order.index(ch[0])
            lst = min(free, key=lambda c: (abs(order.index(c[0]) - i), order.index(c[0]) < i))
            free.remove(lst)
            kids[None].remove(lst)
            kids[ch[0]].append(lst)
            report['lists put in their refresh layout'].append('%s: %s > %s' % (lay.name, ch[0], lst[0]))
        # where the layout has a scroll view (or a refresh layout holding one), the column goes inside it
        sv = None if item or scroll else next(((c, k) for c in kids[None] if c[0] for k in [c] + kids.get(c[0], [])
                                               if k[0] and vscroll(k[1]) and not toggled(lay, k[0])), None)
        if sv:
            col = []
            for c in kids[None]:
                col.extend(kids.get(sv[1][0], []) if c is sv[0] else [c])
            kids[sv[1][0]] = col
            kids[None] = [sv[0]]
            report['columns put in their scroll view'].append('%s: %s' % (lay.name, sv[1][0]))
        if first:
            # a column that does not scroll: the controls the code clicks or types into (or views holding one) come first
            def acts(c, seen):
                return c[0] in CLICKED or idx.is_a(concrete(c[1]), 'android.widget.EditText') \
                    or any(acts(k, seen | {k[0]}) for k in kids.get(c[0], []) if k[0] not in seen) if c[0] else False
            kids[None].sort(key=lambda c: not acts(c, {c[0]}))

        def holds_big(vid, seen):
            return any(k[0] not in seen and (is_big(k[0], k[1]) or holds_big(k[0], seen | {k[0]})) for k in kids.get(vid, [])) if vid else False

        def emit(ch, ind, seen, linear=True, scroll=scroll or col_scroll):
            vid, cls, tag = ch
            if vid in lay.includes:
                return
            sub = [k for k in kids.get(vid, []) if k[0] not in seen] if vid else []
            if not sub:
                x = view_xml(vid, cls, tag, scroll, ind, linear)
                if any(idx.is_a(concrete(cls), b) for b in ('android.widget.ScrollView', 'androidx.core.widget.NestedScrollView')):
                    # a scroll view holds one child (some read it on layout)
                    x = x[:x.rindex(' />')] + '>\n' + ' ' * (ind + 4) + '<LinearLayout\n' + ' ' * (ind + 8) \
                        + 'android:layout_width="match_parent"\n' + ' ' * (ind + 8) + 'android:layout_height="wrap_content" />\n' \
                        + ' ' * ind + '</%s>\n' % tag_name(cls)
                out.append(x)
                return
            if not idx.is_a(concrete(cls), 'android.view.ViewGroup') or any(b in idx.supers(concrete(cls)) for b in NO_CHILDREN):
                cls = 'android.widget.LinearLayout'
            # a view holding a list fills the height as the list would
            x = view_xml(vid, cls, tag, scroll, ind, linear, holds_big(vid, seen | {vid}))
            out.append(x[:x.rindex(' />')] + '>\n')
            one = any(b in idx.supers(concrete(cls)) for b in SCROLLS)
            if one:
                # a scroll view holds one child: a column of what it holds
                out.append(' ' * (ind + 4) + '<LinearLayout\n%s    android:layout_width="match_parent"\n%s    android:layout_height="wrap_content"\n'
                           '%s    android:orientation="vertical">\n' % ((' ' * (ind + 4),) * 3))
            for k in sub:
                emit(k, ind + (8 if one else 4), seen | {vid}, one or idx.is_a(concrete(cls), 'android.widget.LinearLayout'), scroll or vscroll(cls))
            if one:
                out.append(' ' * (ind + 4) + '</LinearLayout>\n')
            out.append(' ' * ind + '</%s>\n' % tag_name(cls))

        for ch in kids[None]:
            emit(ch, ind, set())
        for sl, inc in sorted(lay.tag_includes.items()):
            il = layouts[inc]
            iroots = [c for c in il.root if c and c != 'android.view.View']
            iroot = concrete(max(iroots, key=lambda c: il.root[c])) if iroots else 'android.widget.LinearLayout'
            x = view_xml(None, iroot, 'binding_%d' % sl, scroll or col_scroll, ind)
            out.append(x[:x.rindex(' />')] + '>\n')
            for ivid, icounter in il.views.items():
                out.append(view_xml(ivid, choose(ivid, icounter, il), None, scroll or col_scroll, ind + 4, idx.is_a(iroot, 'android.widget.LinearLayout')))
            out.append(' ' * ind + '</%s>\n' % tag_name(iroot))
        for vid, inc in lay.includes.items():
            if inc in names_done or inc == lay.name:
                report['include cycle (dropped)'].append('%s -> %s' % (lay.name, inc))
                continue
            out.append(' ' * ind + '<include\n%s    android:id="@+id/%s"\n%s    layout="@layout/%s" />\n' % (' ' * ind, vid, ' ' * ind, inc))
        if col_scroll:
            out.append('        </LinearLayout>\n    </ScrollView>\n')
        elif wrap:
            out.append('    </LinearLayout>\n')
        out.append('</%s>\n' % tag_name(root))
        if not col_scroll and not item and not scroll and not sv and lay.name not in HEADERS \
                and not re.search(r'head', lay.name) and not idx.is_a(root, 'androidx.coordinatorlayout.widget.CoordinatorLayout') \
                and overflows(''.join(out)):
            report['columns taller than the screen (scroll)'].append(lay.name)
            return write(lay, names_done, True)
    xml = unsqueeze(''.join(out), lay.name)
    if (children or lay.includes) and not first and not col_scroll and not scroll and not sv and pushed_out(xml):
        report['columns with controls below a screenful of views (controls first)'].append(lay.name)
        return write(lay, names_done, False, True)
    return xml


def main():
    os.makedirs(OUT, exist_ok=True)
    written = set()
    for name in sorted(layouts):
        lay = layouts[name]
        if name in AAR_LAYOUTS:
            if lay.views or lay.tags or lay.root_tag:
                report['an AAR\'s layout, left to it, though code looks up views in it (code of another build?)'].append(
                    '%s: %s' % (name, ', '.join(sorted(u.rsplit('/', 1)[-1] for u in lay.users))))
            continue
        if not re.match(r'^[a-z0-9_]+$', name):
            report['bad layout names (skipped)'].append(name)
            continue
        xml = write(lay, {name})
        path = os.path.join(OUT, name + '.xml')
        old = open(path).read() if os.path.exists(path) else None
        if old is not None and HEADER not in old:
            report['hand-written layouts kept'].append(name)
            written.add(name)
            continue
        if old != xml:
            open(path, 'w').write(xml)
        written.add(name)
    for f in glob.glob(os.path.join(OUT, '*.xml')):
        n = os.path.basename(f)[:-4]
        if n not in written and HEADER in open(f).read():
            os.remove(f)
    nviews = sum(len(l.views) for l in layouts.values())
    print('gen-layouts: %d layouts, %d views' % (len(written), nviews))
    for k, v in sorted(report.items()):
        v = sorted(set(v))
        print('  %s: %d' % (k, len(v)))
        if VERBOSE:
            for x in v:
                print('    ' + x)


main()

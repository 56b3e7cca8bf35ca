#!/usr/bin/env python3
"""Checks the layouts against the generated-code classes that read them: every id a view binding
(findChildViewById), a data binding (sViewsWithIds) or a ButterKnife _ViewBinding looks up is in
its layout (includes followed), every data binding's root tag "layout/<name>_0" and "binding_N"
tags are there, and each ButterKnife @OnClick method that tells its views apart by id is handed those ids. Prints what is missing, then each control the code clicks (through a listener, a view or data binding's
field or a dialog layer's ids) that shows nothing to tap: in its layout no text, picture or child, and no code
that sets it a picture (for a view a class holds in a field and clicks, in a layout that class names: no picture that class sets); or, a layout a layer clicks, nothing in it shows a word or picture in that dialog; then
the words a layout gives a view that are made from its id (or a holding view's), the placeholder hints a user reads, and
the radio groups its code uses that hold no button while buttons stand outside any group. Usage: python3 tools/check-layouts.py"""
import glob, os, re, sys
import xml.etree.ElementTree as ET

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


ID = r'(?:2131\d{6}|(?:[\w.]*\b)?R2?\.id\.\w+)'
# what code names a binding by: a field or variable, or a getter (PersonalFg's bindingOf())
BINDING = r'(?:\b(?:binding|mBinding|mViewBinding|viewBinding|bind|b|it|dataBinding)\b|\bbindingOf\(\))'
SHOWS = r'(?:setText|setHint|setImage\w*|setBackground\w*|setCompoundDrawables\w*|load\w*|display\w*|into)'


def closing(t, i, o='(', c=')'):
    """The index just past the bracket that closes the one opened before t[i]."""
    d = 1
    while d and i < len(t):
        d += {o: 1, c: -1}.get(t[i], 0); i += 1
    return i


LAYERS = []


def layers():
    """[(layout, clicked, seen)] of the AnyLayer dialogs: the content layout, the ids z/onClickToDismiss set a
    listener on (after the listener), and the ids the dialog's own code (its chain and the methods that names) looks up."""
    if not LAYERS:
        for s in reslib.sources():
            t = s.text
            for m in re.finditer(r'\.\s*(?:z|onClickToDismiss)\(', t):
                j = closing(t, m.end())
                tail = re.search(r'(?:^|,)((?:\s*%s\s*,?)+)$' % ID, t[m.end():j - 1])
                if not tail:
                    continue
                c = t.rfind('contentView(', 0, m.start())
                lay = re.match(r'contentView\(\s*(2131\d{6}|[\w.]*R\.layout\.\w+)', t[c:]) if c >= 0 and '.show()' not in t[c:m.start()] else None
                chain = t[c if lay else m.start():j]
                code = chain
                for f in set(re.findall(r'\b(\w+)\s*\(', chain)):
                    b = re.search(r'(?:\bvoid|\bfun|[\w>\]])\s+%s\s*\([^)]*\)[^{;=]*\{' % f, t)
                    code += t[b.end():closing(t, b.end(), '{', '}')] if b else ''
                LAYERS.append((name(lay.group(1)) if lay else None, [name(e) for e in re.findall(ID, tail.group(1))],
                               {name(e) for e in re.findall(ID, code)}))
    return LAYERS


SHOWN_IN = {}  # the sources that give each id a text or picture


CLICKS = {}  # per source: the ids it clicks through a variable or field that holds the view, or through @OnClick


class Shown(set):
    src = None

    def add(self, x):
        SHOWN_IN.setdefault(x, set()).add(self.src)
        set.add(self, x)

    def update(self, xs):
        for x in xs:
            self.add(x)


def taps(layered=True):
    """(clicked, shown): the ids the code sets a click listener on, and those it gives a text or picture
    (layered: with the ids a dialog's layer clicks in a layout it names, which blank_controls takes by layout)."""
    clicked, shown, fields, own = set(), Shown(), {}, {}  # own: a class's ButterKnife fields (its own and its inner classes')
    srcs = reslib.sources()
    for s in srcs:
        t = s.text
        if s.name.endswith('_ViewBinding'):
            for m in re.finditer(r'Utils\.findRequiredView\(\s*\w+\s*,\s*(%s)\s*,\s*"[^"]*method' % ID, t):
                rest = t[m.end():]
                nxt = re.search(r'Utils\.findRequiredView\(', rest)
                if 'setOnClickListener' in rest[:nxt.start() if nxt else len(rest)]:
                    clicked.add(name(m.group(1)))
                    CLICKS.setdefault(s.rel.replace('_ViewBinding.', '.'), set()).add(name(m.group(1)))
            for e, f in re.findall(r'Utils\.\w+\(\s*\w+\s*,\s*(%s)\s*,\s*"field \'(\w+)\'' % ID, t):
                fields.setdefault(f, set()).add(name(e))
                own.setdefault(s.name[:-len('_ViewBinding')].split('$')[0], {}).setdefault(f, set()).add(name(e))
    # a binding's fields: a view binding's, the local each id is found into, passed by place to the field its parameter sets
    bound = {}
    for s in srcs:
        t = s.text
        if re.search(r'\bimplements\s+ViewBinding\b', t):
            local = dict((v, name(e)) for e, v in re.findall(r'\bid\s*=\s*(%s)\s*;\s*[\w.<>]+\s+(\w+)\s*=\s*(?:\([\w.]+\)\s*)?ViewBindings\.findChildViewById' % ID, t))
            ctor = re.search(r'private\s+%s\(([^)]*)\)' % s.name, t)
            call = re.search(r'return\s+new\s+%s\(([^;]*)\);' % s.name, t)
            if ctor and call:
                sets = dict((p, f) for f, p in re.findall(r'this\.(\w+)\s*=\s*(\w+)\s*;', t))
                params = [re.findall(r'\w+', a)[-1] for a in ctor.group(1).split(',')]
                for p, a in zip(params, call.group(1).split(',')):
                    if a.strip() in local and p in sets:
                        bound.setdefault(s.name, {})[sets[p]] = local[a.strip()]
    # a data binding's: the base's parameter in the place of a bindings[N] whose slot an id has
    for base, p, e in reslib.data_binding_slots(srcs, ID):
        bound.setdefault(base, {})[p] = name(e)
    for lay, ids, seen in layers():
        if layered or not lay:
            clicked.update(ids)
    for s in srcs:
        t = s.text
        shown.src = s.rel
        if s.name.endswith(('_ViewBinding', 'BindingImpl')):
            continue
        # a view found and clicked or shown at once, or through a holder's or a layer's id
        for m in re.finditer(r'(?:findViewById|getView|requireViewById)(?:<[\w.?]+>)?\(\s*(%s)\s*\)\s*(?:as\??\s*[\w.]+\s*\)?)?\s*[?!]*\.\s*(setOnClickListener|%s)\b' % (ID, SHOWS), t):
            (clicked if m.group(2) == 'setOnClickListener' else shown).add(name(m.group(1)))
        for m in re.finditer(r'\.\s*(addOnClickListener|setOnClickListener|onClick\w*|%s)\(\s*(?:[\w.]+\s*,\s*)?((?:%s\s*,?\s*)+)' % (SHOWS, ID), t):
            for e in re.findall(ID, m.group(2)):
                (shown if re.match(SHOWS, m.group(1)) else clicked).add(name(e))
        # a variable or field that holds the view (findViewById, a binding's field, a ButterKnife field)
        names = {}
        for v, e in re.findall(r'\b(\w+)\s*(?::\s*[\w.?<>]+\s*)?=\s*(?:\(\s*[\w.]+\s*\)\s*)?(?:[\w.]+[?!]*\s*\.\s*)?(?:findViewById|getView)(?:<[\w.?]+>)?\(\s*(%s)\s*\)' % ID, t):
            names.setdefault(v, set()).add(name(e))
        # the bindings this file names: their fields by name
        used = [f for b, f in bound.items() if re.search(r'\b%s\b' % b, t)]
        scoped = set()
        for m in re.finditer(r'\b%s[?!]*\.\s*(?:apply|run)\s*\{|\bwith\(\s*(?:this\.)?%s[?!]*\s*\)\s*\{' % (BINDING, BINDING), t):
            # a Kotlin scope of the binding: its fields named bare (binding?.apply { cardView2.setOnClickListener ... })
            block = t[m.end():closing(t, m.end(), '{', '}')]
            scoped.update(v for v in re.findall(r'(?<![\w.@])(\w+)[?!]*\s*\.\s*\w', block)
                          if any(v in f for f in used))
        for v in set(re.findall(r'\b%s[?!]*\.(\w+)[?!]*\.' % BINDING, t)) | scoped:
            names.setdefault(v, set()).add(reslib.snake(v))
            names[v].add(v)
            names[v].update(f[v] for f in used if v in f)
        words = set(re.findall(r'\w+', t))
        for f, ids in own.get(s.name, fields).items():
            if f in words:
                names.setdefault(f, set()).update(ids)
        VIEWS[s.rel] = {v: ids for v, ids in names.items() if v in words}
        for v, ids in names.items():
            if v not in words:
                continue
            if re.search(r'\b%s[?!]*\s*\.\s*setOnClickListener\b|\b%s[?!]*\s*\.\s*onClick\(' % (v, v), t):
                clicked.update(ids)
                CLICKS.setdefault(s.rel, set()).update(ids)
            if re.search(r'\b%s[?!]*\s*\.\s*(?:%s)\b|\b%s[?!]*\s*\.\s*text\s*=|\binto\(\s*(?:[\w.]+\.)?%s\s*\)|\b(?:load|display)\w*\(\s*(?:[\w.]+\.)?%s\s*,' % (v, SHOWS, v, v, v), t):
                shown.update(ids)
    clicked.discard(None)
    return clicked, shown


def click_handlers():
    """[(_ViewBinding, method, ids it never wires, wired ids it doesn't handle)] of the @OnClick methods that tell their
    views apart (switch/case on the view's id): the case ids of the method's @OnClick list, by name (numbers through the
    pinned ids), against the ids its _ViewBinding hands to that method (findRequiredView(..., "... method 'X'") and a
    listener calling target.X(view)); a class whose _ViewBinding was made from another version of it."""
    srcs = reslib.sources()
    by = {(s.package, s.name): s for s in srcs}
    out = []
    for s in srcs:
        tgt = by.get((s.package, s.name[:-len('_ViewBinding')])) if s.name.endswith('_ViewBinding') else None
        if tgt is None:
            continue
        wired = {}
        for m in re.finditer(r'Utils\.findRequiredView\(\s*\w+\s*,\s*(%s)\s*,\s*"[^"]*method \'(\w+)\'' % ID, s.text):
            call = re.search(r'\btarget\.%s\(\s*(\w*)\s*\)' % m.group(2), s.text[m.end():])
            wired.setdefault((m.group(2), bool(call and call.group(1))), set()).add(name(m.group(1)))
        for m in re.finditer(r'@OnClick\(\s*\{?([^)}]*)\}?\s*\)\s*(?:@\w+\s*)*(?:(?:public|protected|private|final)\s+)*void\s+(\w+)\s*\(([^)]*)\)[^{;]*\{', tgt.text):
            body = tgt.text[m.end():closing(tgt.text, m.end(), '{', '}')]
            cases = {name(e) for e in re.findall(r'\bcase\s+(%s)\s*:' % ID, body)}
            if not cases:
                continue
            handled = {name(e) for e in re.findall(ID, m.group(1))} & cases
            w = wired.get((m.group(2), bool(m.group(3).strip())), set())
            if handled - w:
                out.append((s.name, m.group(2), sorted(map(str, handled - w)), sorted(map(str, w - cases))))
    return out


def blank_controls():
    """[(layout, id, class)] of clicked views that show nothing: no text, hint, picture, background or child
    (and, an image, no picture the code sets; for a view a class holds in a field and clicks in a layout it names,
    no picture that class sets)."""
    clicked, shown = taps(False)
    per = {}
    for lay, ids, seen in layers():
        per.setdefault(lay, set()).update(ids)
    held = {}  # per layout a source names (and those it includes): the ids the source holds in a field, clicks and never fills
    toggled()
    for rel, ids in CLICKS.items():
        for lay in LINKED.get(rel, ()):
            for n in [lay] + re.findall(r'layout="@layout/(\w+)"', layout_text(lay) or ''):
                held.setdefault(n, set()).update(i for i in ids & set().union(*VIEWS.get(rel, {}).values()) if rel not in SHOWN_IN.get(i, ()))
    out = []
    for f in sorted(glob.glob(os.path.join(LAYOUT, '*.xml'))):
        t = open(f).read()
        here = clicked | per.get(os.path.basename(f)[:-4], set()) | held.get(os.path.basename(f)[:-4], set())
        for m in re.finditer(r'<([\w.]+)\n((?:\s+[\w:]+="[^"]*")*)\s*(/?)>', t):
            attrs = m.group(2)
            vid = re.search(r'android:id="@\+id/(\w+)"', attrs)
            if not vid or vid.group(1) not in here or m.group(3) != '/':
                continue
            short = m.group(1).rsplit('.', 1)[-1]
            if vid.group(1) in shown - held.get(os.path.basename(f)[:-4], set()) and re.search(r'Image|Avatar|Head|Drawee', short):
                # a picture the code sets (a text may be set only in some cases: those get a word)
                continue
            if re.search(r'android:(text|src|background|drawable\w*|hint)=', attrs) or m.group(1).endswith(('EditText', 'TitleView')) \
                    or re.search(r'(Banner|VideoView|MapView)$', m.group(1)) \
                    or re.search(r'(FrameLayout|CardView)$', m.group(1)) and re.search(r'(?i)container|content|frame|fragment', vid.group(1)) \
                    or m.group(1).endswith('ConstraintLayout'):
                # a picture, film or map, a container the code fills, a constraint layout (whose children all need ids)
                continue
            out.append((os.path.basename(f)[:-4], vid.group(1), m.group(1).rsplit('.', 1)[-1]))
    # a layout a dialog's layer clicks, whose views show nothing in that dialog (one layout may serve several
    # dialogs, each setting its own views): no text, picture or background in the layout, none the dialog sets
    for lay, ids, seen in layers():
        f = os.path.join(LAYOUT, '%s.xml' % lay)
        for e in ET.parse(f).iter() if lay and os.path.exists(f) else ():
            vid = e.get(A + 'id', '').split('/')[-1]
            if vid in ids and len(e) and e.tag in PLAIN and not shows(e, seen - {vid}) and (lay, vid, e.tag) not in out:
                out.append((lay, vid, e.tag))
    return out


A = '{http://schemas.android.com/apk/res/android}'
PLAIN = ('TextView', 'View', 'LinearLayout', 'RelativeLayout', 'FrameLayout')


def shows(e, seen):
    """A view of a parsed layout, or one inside it, shows something: a text, picture or background in the layout,
    a view that draws itself (not a plain text view, view or layout), or one the code looks up (seen)."""
    return any(re.match(r'\{[^}]*\}(text|src|background|drawable\w*|hint)$', k) for k in e.attrib) or e.tag not in PLAIN \
        or e.get(A + 'id', '').split('/')[-1] in seen or any(shows(k, seen) for k in e)


# empty containers the code shows or hides
VIEWS = {}  # per source file: the variables and fields taps() found holding views, and their ids
SHOWN_BY, MAY_SHOW_BY, LINKED, INFLATES_INTO = {}, {}, {}, set()  # the sources that show or hide an id, that may show it; the layouts each source names
VISIBILITY = r'(?:setVisibility\(|(?:visibility|isVisible|isGone|isInvisible)\s*=)'
HIDES = r'(?:setVisibility\(\s*(?:View\.)?(?:GONE|INVISIBLE|8|4)\s*\)|visibility\s*=\s*(?:View\.)?(?:GONE|INVISIBLE)\b|' \
        r'isVisible\s*=\s*false\b|(?:isGone|isInvisible)\s*=\s*true\b)'
FILLS = r'(?:addView\w*\(|removeAllViews\(\)\s*;?\s*\w+\s*\.\s*addView)'
CONTAINER = r'(LinearLayout|RelativeLayout|FrameLayout|\w*(?<!Under)ScrollView|ConstraintLayout|\w*CardView|CoordinatorLayout|' \
            r'TableLayout|TableRow|GridLayout|LinearLayoutCompat|\w*RadioGroup)$'


def toggled(may_show=False):
    """(toggled, filled): the ids whose visibility the code sets (on a view found by id, a holder's id, a variable, a
    ButterKnife field or a binding's field that holds it, and the ids a helper that takes ids finds and sets, such as
    PersonalAuthActivity's showOnlyViewById), and the ids of views the code adds views into (addView, an inflate
    into it, a fragment put in it). may_show: only where the code sets a visibility other than gone or invisible."""
    VISIBILITY = r'(?!%s)%s' % (HIDES, globals()['VISIBILITY']) if may_show else globals()['VISIBILITY']
    if not VIEWS:
        taps()
    shown, filled = set(), set()
    if not INFLATES_INTO:  # classes that inflate a layout into the parent their constructor is handed
        INFLATES_INTO.update(x.name for x in reslib.sources() if re.search(r'\binflate\([^;()]*,\s*parent\s*\)', x.text))
    found = r'(?:findViewById|getView|requireViewById)(?:<[\w.?]+>)?\(\s*(%s)\s*\)\s*(?:as\??\s*[\w.]+\s*\)?)?\s*[?!]*\.\s*' % ID
    for s in reslib.sources():
        t = s.text
        if s.name.endswith(('_ViewBinding', 'BindingImpl')):
            continue
        mine = set()
        mine.update(name(e) for e in re.findall(found + VISIBILITY, t))
        mine.update(name(e) for e in re.findall(r'\.\s*(?:%s)\(\s*(%s)' % ('setVisible' if may_show else 'setGone|setVisible|setInvisible', ID), t))
        filled.update(name(e) for e in re.findall(found + FILLS, t))
        filled.update(name(e) for e in re.findall(r'\binflate\([^;]*?,\s*(?:\w+\.)*(?:findViewById|getView)\(\s*(%s)\s*\)' % ID, t))
        filled.update(name(e) for e in re.findall(r'\.\s*(?:add|replace)\(\s*(%s)\s*,' % ID, t))
        filled.update(name(e) for e in re.findall(r'\b\w*Fragment\w*\([^;()]*,\s*(%s)\s*\)' % ID, t))
        views = VIEWS.get(s.rel, {})
        sets = set(re.findall(r'\b(\w+)[?!]*\s*\.\s*' + VISIBILITY, t))
        # a view handed to a method of this file that sets its parameter's visibility (toggleCertification(view, ...))
        for h in re.finditer(r'(?:\bvoid|\bfun|[\w>\]])\s+(\w+)\s*\(([^)]*)\)[^{;=]*\{', t):
            body = t[h.end():closing(t, h.end(), '{', '}')]
            if any(re.search(r'\b%s[?!]*\s*\.\s*%s' % (re.findall(r'\w+', a.split(':')[0])[-1], VISIBILITY), body)
                   for a in h.group(2).split(',') if re.search(r'\w', a.split(':')[0])):
                sets.update(v for c in re.finditer(r'\b%s\(([^;]*?)\)' % h.group(1), t) for v in re.findall(r'\w+', c.group(1)))
        fills = set(re.findall(r'\b(\w+)[?!]*\s*\.\s*' + FILLS, t)) | set(re.findall(r'\.\s*(?:add|replace)\(\s*(\w+)\s*\.\s*getId\(\)', t)) \
            | {v for c, a in re.findall(r'\bnew\s+(\w+)\s*\(([^;]*?)\)\s*;', t) if c in INFLATES_INTO for v in re.findall(r'\w+', a)} \
            | set(re.findall(r'\binflate\([^;()]*(?:\([^;()]*\))?[^;()]*,\s*(?:this\.)?(\w+)\s*[,)]', t))
        for v, ids in views.items():
            mine.update(ids if v in sets else ())
            filled.update(ids if v in fills else ())
        # a helper that takes ids: it sets the visibility of findViewById(<its variable>); the ids its body names
        # (showOnlyViewById's list) and those its callers hand it (an id, or a view's getId())
        for m in re.finditer(r'findViewById\(\s*([a-z]\w*)\s*\)\s*\.\s*' + VISIBILITY, t):
            if m.group(1) in views:
                continue
            head = [h for h in re.finditer(r'(?:\bvoid|\bfun|[\w>\]])\s+(\w+)\s*\([^)]*\)[^{;=]*\{', t[:m.start()])]
            if not head:
                continue
            h = head[-1]
            body = t[h.end():closing(t, h.end(), '{', '}')]
            mine.update(name(e) for e in re.findall(ID, body))
            for c in re.finditer(r'\b%s\(\s*(?:(%s)|(\w+)\s*\.\s*getId\(\))\s*\)' % (h.group(1), ID), t):
                mine.update([name(c.group(1))] if c.group(1) else views.get(c.group(2), ()))
        shown |= mine
        for i in mine:
            (MAY_SHOW_BY if may_show else SHOWN_BY).setdefault(i, set()).add(s.rel)
        # the layouts this source names: R.layout.<name>, a layout's number, a binding class
        LINKED[s.rel] = {e.split('.')[-1] for e in re.findall(r'\bR2?\.layout\.\w+', t)} \
            | {v2n[int(e)][1] for e in re.findall(r'\b2131\d{6}\b', t) if v2n.get(int(e), ('',))[0] == 'layout'} \
            | {reslib.snake(c) for c in re.findall(r'\b(\w+)Binding\b', t)}
    shown.discard(None)
    return shown, filled


def holds_nothing(e):
    """A parsed layout's container holds nothing: no view inside, or only containers that hold nothing."""
    return all(k.tag.rsplit('.', 1)[-1] != 'include' and re.search(CONTAINER, k.tag) and holds_nothing(k) for k in e)


def empty_containers():
    """[(layout, id, class)] of the containers the code shows or hides (not only hides) that hold nothing in their
    layout and that the code doesn't fill; a source that names layouts holding the id shows or hides it only in those."""
    shown, filled = toggled()
    toggled(True)  # one the code only hides shows nothing in any state
    texts = {os.path.basename(f)[:-4]: layout_text(os.path.basename(f)[:-4]) for f in glob.glob(os.path.join(LAYOUT, '*.xml'))}

    def toggles(src, lay, vid):
        # a source shows or hides the view in the layouts it names (or ones that include them); one that names no
        # layout, the view in any layout
        return not LINKED[src] or any(n == lay or '@layout/%s"' % lay in (texts.get(n) or '') for n in LINKED[src])
    out = []
    for f in sorted(glob.glob(os.path.join(LAYOUT, '*.xml'))):
        lay = os.path.basename(f)[:-4]
        for e in ET.parse(f).iter():
            vid = e.get(A + 'id', '').split('/')[-1]
            if vid in shown and vid not in filled and re.search(CONTAINER, e.tag) and holds_nothing(e) \
                    and any(toggles(src, lay, vid) for src in SHOWN_BY[vid] & MAY_SHOW_BY.get(vid, set())):
                out.append((lay, vid, e.tag.rsplit('.', 1)[-1]))
    return out


# the leading parts of an id that tell a view's kind, not what it is (tv_, bt_, ll_...)
KIND = r'^(?:id|m|tv|txt|text|bt|btn|button|et|edit|cb|rb|iv|img|image|ll|lin|lay|layout|rl|rel|fl|cl|view|v)_'


def id_words():
    """[(layout, id, attribute, word)] of the words (text, hint, description) a layout gives a view that are made
    from the id of that view or of a view holding it ("id 7f0907fd", "tree param", "[coupon]", "ll bt submit",
    "dbh1"): its letters and digits are the id's, whole, without the parts that tell the view's kind
    (tv_, bt_, ll_...; or, as the generator cut them, btn/bt/cb/rb/tv/et before anything) or without a 4-digit hex tail the generator added."""
    def forms(vid):
        out, n = set(), reslib.snake(vid)
        while n:
            out.add(n.replace('_', ''))
            out.add(re.sub(r'_[0-9a-f]{4}$', '', n).replace('_', ''))
            out.add(re.sub(r'^(btn|bt|button|cb|rb|tv|et)_?', '', n).replace('_', ''))
            k = re.sub(KIND, '', n, 1)
            n = k if k != n else ''
        return out - {''}
    out = []
    for f in sorted(glob.glob(os.path.join(LAYOUT, '*.xml'))):
        def walk(e, ids):
            vid = e.get(A + 'id', '').split('/')[-1]
            ids = ids | forms(vid) if vid else ids
            for at in ('text', 'hint', 'contentDescription'):
                w = e.get(A + at, '')
                if w and not w.startswith(('@', '?')) and re.sub(r'[^0-9a-z]', '', w.lower()) in ids:
                    out.append((os.path.basename(f)[:-4], vid, at, w))
            for k in e:
                walk(k, ids)
        walk(ET.parse(f).getroot(), set())
    return out


INPUT = r'(EditText|AutoCompleteTextView|SearchView|TextInputLayout|Spinner)$'


def build_layouts():
    """The layouts a source of the build names, and those they include."""
    toggled()
    build = [re.compile(re.escape(l.strip()).replace(r'\*\*/', '(?:.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*') + '$')
             for l in open(os.path.join(ROOT, 'build', 'sources.txt')) if l.strip()]
    used = set().union(*[LINKED.get(s.rel, set()) for s in reslib.sources() if any(r.match(s.rel) for r in build)])
    texts = {os.path.basename(f)[:-4]: open(f).read() for f in glob.glob(os.path.join(LAYOUT, '*.xml'))}
    return used | {n for n, x in texts.items() for u in list(used) if '@layout/%s"' % n in (texts.get(u) or '')}


def placeholders():
    """[(layout, id, hint)] of the views that are no input and show a hint the code never replaces (no text, no data
    binding tag, and no setText/setHint by a source that names the layout), in the layouts a source of the build names
    (and those they include): what a user reads there."""
    texts = {os.path.basename(f)[:-4]: open(f).read() for f in glob.glob(os.path.join(LAYOUT, '*.xml'))}
    used = build_layouts()
    out = []
    for lay in sorted(used & set(texts)):
        for e in ET.parse(os.path.join(LAYOUT, lay + '.xml')).iter():
            vid = e.get(A + 'id', '').split('/')[-1]
            if e.get(A + 'hint') and not e.get(A + 'text') and not re.search(INPUT, e.tag) and not e.get(A + 'tag', '').startswith('binding_') \
                    and not any(lay in LINKED[src] or any('@layout/%s"' % lay in (texts.get(n) or '') for n in LINKED[src])
                                for src in SHOWN_IN.get(vid, ())):
                out.append((lay, vid, e.get(A + 'hint')))
    return out


def loose_radios():
    """[(layout, group, buttons)] of the RadioGroups that the code naming their layout holds (a variable, a ButterKnife
    or binding field) or checks, reads or listens to, and that hold no RadioButton (or a class extending it), in the
    layouts the build names, while such buttons stand outside any group there: a tap checks one, and no group hears it."""
    used, srcs, held = build_layouts(), reslib.sources(), {}  # held: the group ids each layout's code uses
    for s in srcs:
        if s.name.endswith('BindingImpl') or re.search(r'\bimplements\s+ViewBinding\b', s.text):
            held.setdefault(binding_layout(s.name, s.text), set()).update(name(e) for e in re.findall(ID, s.text))
        elif s.rel in VIEWS:
            for lay in LINKED[s.rel] or ['']:
                held.setdefault(lay, set()).update(*VIEWS[s.rel].values(), (name(e) for e in re.findall(
                    r'(%s)\s*\)\s*(?:as\??\s*[\w.]+\s*\)?)?\s*[?!]*\.\s*(?:check|clearCheck|getCheckedRadioButtonId|checkedRadioButtonId|'
                    r'setOnCheckedChangeListener)\b' % ID, s.text)))
    kinds = {'RadioButton'} | {s.name for s in srcs if re.search(r'\bextends\s+(?:AppCompat)?RadioButton\b', s.text)}
    radio = lambda e: e.tag.rsplit('.', 1)[-1] in kinds
    out, texts = [], {n: layout_text(n) or '' for n in held}
    for lay in sorted(used):
        f = os.path.join(LAYOUT, lay + '.xml')
        if not os.path.exists(f):
            continue
        root = ET.parse(f).getroot()
        groups = held.get(lay, set()) | held.get('', set()) \
            | set().union(*[ids for n, ids in held.items() if '@layout/%s"' % lay in texts[n]])
        grouped = {id(b) for g in root.iter() if re.search(r'RadioGroup$', g.tag) for b in g.iter() if radio(b)}
        loose = [b.get(A + 'id', '').split('/')[-1] for b in root.iter() if radio(b) and id(b) not in grouped]
        for g in root.iter():
            vid = g.get(A + 'id', '').split('/')[-1]
            if loose and re.search(r'RadioGroup$', g.tag) and vid in groups and not any(radio(b) for b in g.iter()):
                out.append((lay, vid, loose))
    return out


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
    for b, meth, unwired, unhandled in click_handlers():
        problems.append('%s: %s handles ids it never wires: %s%s' % (b, meth, ', '.join(unwired),
                                                                      '; wires ids it does not handle: ' + ', '.join(unhandled) if unhandled else ''))
    for p in problems:
        print(p)
    print('check-layouts: %d problems' % len(problems))
    blank = blank_controls()
    for lay, vid, cls in blank:
        print('%s: %s (%s) is clicked but shows no word or picture' % (lay, vid, cls))
    print('check-layouts: %d blank controls' % len(blank))
    empty = empty_containers()
    for lay, vid, cls in empty:
        print('%s: %s (%s) is shown or hidden by the code but holds nothing' % (lay, vid, cls))
    print('check-layouts: %d empty shown-or-hidden containers' % len(empty))
    words = id_words()
    for lay, vid, at, w in words:
        print('%s: %s shows its id as words: %s="%s"' % (lay, vid or '(a view in it)', at, w))
    print('check-layouts: %d words made from ids' % len(words))
    held = placeholders()
    for lay, vid, w in held:
        print('%s: %s shows the placeholder hint="%s", which the code never replaces' % (lay, vid or '(a view in it)', w))
    print('check-layouts: %d placeholders' % len(held))
    loose = loose_radios()
    for lay, vid, buttons in loose:
        print('%s: %s (RadioGroup) holds no button while %s stand outside any group' % (lay, vid, ', '.join(buttons)))
    print('check-layouts: %d empty radio groups' % len(loose))


if __name__ == '__main__':
    main()

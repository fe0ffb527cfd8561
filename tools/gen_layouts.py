#!/usr/bin/env python3
"""Generates res/layout/*.xml from what the code binds or looks up (stdlib only).

Sources, in order of authority:
  1. data-binding classes (*BindingImpl with mapBindings + its Binding parent; layout names from the
     DataBinderMapperImpl tags or the Binding's inflate/bind calls),
  2. ViewBinding classes (bind(View) with findViewById / findChildViewById),
  3. plain R.layout.x / holder layout references with findViewById / BaseViewHolder lookups in the
     same file, and Kotlin synthetic imports.
A layout file that exists and is not listed in tools/gen_layouts.list (i.e. hand-made) is left alone.
Usage: python3 tools/gen_layouts.py [--report FILE]
"""
import io
import os
import re
import struct
import sys
import zipfile
from collections import OrderedDict, defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC_DIRS = [os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(ROOT, 'stubs')]
OUT_DIR = os.path.join(ROOT, 'src', 'main', 'res', 'layout')
LIST_FILE = os.path.join(ROOT, 'tools', 'gen_layouts.list')
RENAMES_FILE = os.path.join(ROOT, 'tools', 'gen_layouts.renames')
M2 = os.path.expanduser('~/.m2/repository')
ANDROID_JAR = os.path.join(M2, 'org/robolectric/android-all/15-robolectric-14663667-2/'
                           'android-all-15-robolectric-14663667-2.jar')

REPORT = defaultdict(list)


def note(kind, msg):
    REPORT[kind].append(msg)


# --------------------------------------------------------------------------------------------
# Source reading
# --------------------------------------------------------------------------------------------

def strip_comments(text):
    out = []
    i, n = 0, len(text)
    while i < n:
        c = text[i]
        if c == '/' and i + 1 < n and text[i + 1] == '/':
            j = text.find('\n', i)
            i = n if j < 0 else j
        elif c == '/' and i + 1 < n and text[i + 1] == '*':
            j = text.find('*/', i + 2)
            seg = text[i:(n if j < 0 else j + 2)]
            out.append('\n' * seg.count('\n'))
            i = n if j < 0 else j + 2
        elif c == '"':
            if text.startswith('"""', i):
                j = text.find('"""', i + 3)
                j = n if j < 0 else j + 3
                out.append(text[i:j])
                i = j
                continue
            j = i + 1
            while j < n and text[j] != '"' and text[j] != '\n':
                j += 2 if text[j] == '\\' else 1
            out.append(text[i:j + 1])
            i = j + 1
        elif c == "'":
            j = i + 1
            while j < n and text[j] != "'" and text[j] != '\n':
                j += 2 if text[j] == '\\' else 1
            out.append(text[i:j + 1])
            i = j + 1
        else:
            out.append(c)
            i += 1
    return ''.join(out)


class SrcFile:
    def __init__(self, path, text):
        self.path = path
        self.rel = os.path.relpath(path, ROOT)
        self.kotlin = path.endswith('.kt')
        self.text = text
        m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        self.package = m.group(1) if m else ''
        self.imports = {}       # simple/alias -> fqn
        self.star_imports = []
        for m in re.finditer(r'^\s*import\s+(?:static\s+)?([\w.]+)(\.\*)?(?:\s+as\s+(\w+))?\s*;?\s*$',
                             text, re.M):
            fq, star, alias = m.group(1), m.group(2), m.group(3)
            if star:
                self.star_imports.append(fq)
            else:
                self.imports[alias or fq.rsplit('.', 1)[-1]] = fq
        self.classes = []       # (simple, kind, header-tail)
        for m in re.finditer(r'\b(class|interface|object)\s+([A-Za-z_]\w*)', text):
            pre = text[max(0, m.start() - 12):m.start()]
            if m.group(1) == 'class' and re.search(r'(::|\.)\s*$', pre):
                continue
            self.classes.append((m.group(2), m.group(1), m.end()))


SOURCES = []
CLASS_SRC = {}       # fqn -> SrcFile
SIMPLE_TO_FQN = defaultdict(set)


def load_sources():
    for d in SRC_DIRS:
        if not os.path.isdir(d):
            continue
        for dp, dn, fn in os.walk(d):
            for f in fn:
                if f.endswith('.java') or f.endswith('.kt'):
                    p = os.path.join(dp, f)
                    try:
                        with open(p, encoding='utf-8', errors='replace') as fh:
                            t = strip_comments(fh.read())
                    except OSError:
                        continue
                    sf = SrcFile(p, t)
                    SOURCES.append(sf)
                    for simple, kind, pos in sf.classes:
                        fq = (sf.package + '.' if sf.package else '') + simple
                        if fq not in CLASS_SRC:
                            CLASS_SRC[fq] = sf
                        SIMPLE_TO_FQN[simple].add(fq)


def skip_balanced(t, i, o, c):
    depth = 0
    n = len(t)
    while i < n:
        if t[i] == o:
            depth += 1
        elif t[i] == c:
            depth -= 1
            if depth == 0:
                return i + 1
        i += 1
    return n


def src_class_info(fq):
    """(is_abstract_or_interface, super_fqn or None) for a project class."""
    sf = CLASS_SRC.get(fq)
    if sf is None:
        return None
    simple = fq.rsplit('.', 1)[-1]
    t = sf.text
    for s, kind, pos in sf.classes:
        if s != simple:
            continue
        head = t[max(0, t.rfind('\n', 0, pos - len(s) - 8)):pos]
        abstract = kind == 'interface' or bool(re.search(r'\b(abstract|sealed)\b', head))
        i = pos
        n = len(t)
        # generics
        while i < n and t[i] in ' \t':
            i += 1
        if i < n and t[i] == '<':
            i = skip_balanced(t, i, '<', '>')
        sup = None
        if sf.kotlin:
            m = re.match(r'\s*(?:(?:private|internal|public|protected)\s+)?(?:@\w+(?:\([^)]*\))?\s+)*(?:constructor\s*)?', t[i:])
            i += m.end()
            if i < n and t[i] == '(':
                i = skip_balanced(t, i, '(', ')')
            m = re.match(r'\s*:\s*', t[i:])
            if m:
                i += m.end()
                # first supertype that is a constructor call, else first
                rest = t[i:i + 400]
                cand = re.findall(r'([\w.]+)\s*(<[^{]*?>)?\s*(\()?', rest.split('{')[0])
                for name, gen, paren in cand:
                    if paren:
                        sup = name
                        break
                if sup is None and cand:
                    sup = cand[0][0]
        else:
            m = re.match(r'[^{;]*?\bextends\s+([\w.]+)', t[i:i + 600])
            if m and kind == 'class':
                sup = m.group(1)
        sup_fq = resolve_type(sup, sf) if sup else None
        return abstract, sup_fq
    return None


# --------------------------------------------------------------------------------------------
# Library classes (android-all + jars/aars in ~/.m2)
# --------------------------------------------------------------------------------------------

LIB = {}          # fqn -> (container path, inner jar name or None, entry)
_ZIP_CACHE = {}


def index_libs():
    paths = [ANDROID_JAR]
    for dp, dn, fn in os.walk(M2):
        for f in fn:
            if (f.endswith('.jar') or f.endswith('.aar')) and not f.endswith('-sources.jar') \
                    and 'android-all' not in f:
                paths.append(os.path.join(dp, f))
    for p in paths:
        try:
            z = zipfile.ZipFile(p)
        except Exception:
            continue
        if p.endswith('.aar'):
            for inner in z.namelist():
                if inner.endswith('.jar'):
                    try:
                        iz = zipfile.ZipFile(io.BytesIO(z.read(inner)))
                    except Exception:
                        continue
                    _ZIP_CACHE[(p, inner)] = iz
                    for e in iz.namelist():
                        if e.endswith('.class'):
                            LIB.setdefault(e[:-6].replace('/', '.').replace('$', '.'), (p, inner, e))
        else:
            names = z.namelist()
            if not any(e.endswith('.class') for e in names[:2000]):
                continue
            _ZIP_CACHE[(p, None)] = z
            for e in names:
                if e.endswith('.class'):
                    LIB.setdefault(e[:-6].replace('/', '.').replace('$', '.'), (p, None, e))


def class_file_info(fq):
    loc = LIB.get(fq)
    if loc is None:
        return None
    z = _ZIP_CACHE.get((loc[0], loc[1]))
    try:
        data = z.read(loc[2])
    except Exception:
        return None
    # parse constant pool
    try:
        cnt = struct.unpack('>H', data[8:10])[0]
        pool = [None] * cnt
        i = 10
        k = 1
        while k < cnt:
            tag = data[i]
            if tag == 1:
                ln = struct.unpack('>H', data[i + 1:i + 3])[0]
                pool[k] = data[i + 3:i + 3 + ln].decode('utf-8', 'replace')
                i += 3 + ln
            elif tag in (3, 4):
                i += 5
            elif tag in (5, 6):
                i += 9
                k += 1
            elif tag == 7:
                pool[k] = ('class', struct.unpack('>H', data[i + 1:i + 3])[0])
                i += 3
            elif tag in (8, 16, 19, 20):
                i += 3
            elif tag in (9, 10, 11, 12, 17, 18):
                i += 5
            elif tag == 15:
                i += 4
            else:
                return None
            k += 1
        access, this_c, super_c = struct.unpack('>HHH', data[i:i + 6])
        sup = None
        if super_c:
            sup = pool[pool[super_c][1]].replace('/', '.').replace('$', '.')
        abstract = bool(access & 0x0400) or bool(access & 0x0200)
        return abstract, sup
    except Exception:
        return None


_INFO = {}


def class_info(fq):
    if fq in _INFO:
        return _INFO[fq]
    r = src_class_info(fq)
    if r is None:
        r = class_file_info(fq)
    _INFO[fq] = r
    return r


def exists(fq):
    return fq in CLASS_SRC or fq in LIB


def chain(fq):
    out = []
    seen = set()
    while fq and fq not in seen:
        seen.add(fq)
        out.append(fq)
        if fq == 'java.lang.Object':
            break
        inf = class_info(fq)
        if inf is None:
            out.append(None)   # unknown tail
            break
        fq = inf[1]
    return out


def is_subclass(fq, base):
    return base in chain(fq)


def is_view(fq):
    c = chain(fq)
    return 'android.view.View' in c


def is_viewgroup(fq):
    c = chain(fq)
    if 'android.view.ViewGroup' in c:
        return True
    if None in c:   # unknown class: guess from name
        s = fq.rsplit('.', 1)[-1]
        return bool(re.search(r'(Layout|Group|Container|Pager|Bar|ScrollView|Banner|Panel|'
                              r'Indicator|Toolbar)$', s)) and not re.search(r'(ProgressBar|RatingBar|SeekBar)$', s)
    return False


# --------------------------------------------------------------------------------------------
# Types
# --------------------------------------------------------------------------------------------

DEFAULT_PKGS = ['android.widget', 'android.view', 'android.webkit']


def resolve_type(name, sf):
    if not name:
        return None
    name = re.sub(r'<.*', '', name).strip().rstrip('?')
    if '.' in name:
        head = name.split('.', 1)[0]
        if head in sf.imports:          # Outer.Inner
            return sf.imports[head] + name[len(head):]
        if (sf.package + '.' + head) in CLASS_SRC:
            return sf.package + '.' + name
        return name
    if name in sf.imports:
        return sf.imports[name]
    if sf.package and (sf.package + '.' + name) in CLASS_SRC:
        return sf.package + '.' + name
    for sp in sf.star_imports:
        if exists(sp + '.' + name):
            return sp + '.' + name
    for p in DEFAULT_PKGS + ['java.lang']:
        if (p + '.' + name) in LIB:
            return p + '.' + name
    cands = SIMPLE_TO_FQN.get(name)
    if cands and len(cands) == 1:
        return next(iter(cands))
    if sf.package and name[:1].isupper():
        return sf.package + '.' + name
    return name


# obfuscated / interface / abstract names -> a concrete view class
CLASS_FIX = {
    'com.scwang.smart.refresh.layout.api.RefreshLayout': 'com.scwang.smart.refresh.layout.SmartRefreshLayout',
    'com.scwang.smart.refresh.layout.a.f_2': 'com.scwang.smart.refresh.layout.SmartRefreshLayout',
    'com.scwang.smart.refresh.layout.a.f': 'com.scwang.smart.refresh.layout.SmartRefreshLayout',
    'com.zhy.view.flowlayout.b_2': 'com.zhy.view.flowlayout.FlowLayout',
    'android.view.ViewGroup': 'FrameLayout',
    'android.widget.AbsListView': 'ListView',
    'android.widget.AdapterView': 'ListView',
    'android.widget.CompoundButton': 'CheckBox',
    'androidx.appcompat.widget.LinearLayoutCompat': 'androidx.appcompat.widget.LinearLayoutCompat',
}

_CONCRETE = {}


def concrete(fq):
    """Map a cast class to a class name usable as an XML tag. Returns (xml_name, fq_used)."""
    if fq in _CONCRETE:
        return _CONCRETE[fq]
    orig = fq
    if fq in CLASS_FIX:
        fq = CLASS_FIX[fq]
        if '.' not in fq:
            r = (fq, 'android.widget.' + fq if fq != 'View' else 'android.view.View')
            _CONCRETE[orig] = r
            return r
    inf = class_info(fq)
    if inf is not None and inf[0]:
        # abstract/interface: find a concrete project subclass
        subs = sorted(c for c in CLASS_SRC if (class_info(c) or (True, None))[1] == fq
                      and not class_info(c)[0])
        if subs:
            note('class-substituted', '%s -> %s (abstract)' % (fq, subs[0]))
            fq = subs[0]
        else:
            base = 'FrameLayout' if is_viewgroup(fq) else 'View'
            note('class-substituted', '%s -> %s (abstract, no concrete subclass)' % (fq, base))
            r = (base, 'android.widget.FrameLayout' if base == 'FrameLayout' else 'android.view.View')
            _CONCRETE[orig] = r
            return r
    if not exists(fq):
        last = fq.rsplit('.', 1)[-1]
        obf = bool(re.match(r'^[a-z]{1,2}\d*(_\d+)?$', last)) or '.' not in fq
        if obf:
            base = 'View'
            note('class-substituted', '%s -> View (unresolved/obfuscated name)' % fq)
            r = ('View', 'android.view.View')
            _CONCRETE[orig] = r
            return r
        note('class-missing', fq)
    pkg, _, simple = fq.rpartition('.')
    if pkg in ('android.widget', 'android.webkit') or (pkg == 'android.view' and simple in (
            'View', 'SurfaceView', 'TextureView', 'ViewStub')):
        r = (simple, fq)
    else:
        r = (fq, fq)
    _CONCRETE[orig] = r
    return r


# --------------------------------------------------------------------------------------------
# Layout model
# --------------------------------------------------------------------------------------------

class Node:
    def __init__(self, cls, vid=None, tag=None, include=None):
        self.cls = cls            # fq class
        self.vid = vid
        self.tag = tag
        self.include = include    # layout name for <include>
        self.children = []


class Layout:
    def __init__(self, name, source, origin):
        self.name = name
        self.source = source      # binding / viewbinding / findViewById / synthetic
        self.origin = origin      # file that defined it
        self.root = None
        self.ids = set()

    def all_ids(self):
        out = set()

        def walk(n):
            if n.vid:
                out.add(n.vid)
            for c in n.children:
                walk(c)
        if self.root:
            walk(self.root)
        return out


LAYOUTS = OrderedDict()
RENAMES = []   # (name the code uses, file name, class, why)


def last_seg(ref):
    return ref.strip().rsplit('.', 1)[-1]


HOLDER = r'(?:\w*R|R2|\w*(?:Res|Resources|Ids|ResIds))'
LAYOUT_REF_RE = re.compile(r'(?<![\w.])((?:\w+\.)*' + HOLDER + r'\.(?:layout|Layout|Layout2|LayoutIds|Layouts|LayoutRes)|'
                           r'(?:Layout2|LayoutIds|Layouts))\.(\w+)')
ID_REF = (r'(?:(?:\w+\.)*' + HOLDER + r'\.(?:id|Id|Ids|ViewIds|IdRes|IdResources)|(?:\w+\.)*ViewIds)\.(\w+)')


# ---------------- data binding ---------------------------------------------------------------

def snake(ln):
    nn = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', ln)
    return re.sub(r'([A-Z]+)([A-Z][a-z])', r'\1_\2', nn).lower()


def parse_mappers():
    """layout name -> impl fqn, from DataBinderMapperImpl tags."""
    res = {}
    for sf in SOURCES:
        if not sf.rel.endswith('DataBinderMapperImpl.java'):
            continue
        t = sf.text
        for m in re.finditer(r'"layout/(\w+?)_0"\s*\.\s*equals\s*\(\s*\w+\s*\)\s*\)\s*\{?\s*return\s+new\s+([\w.]+)\s*\(', t):
            res.setdefault(m.group(1), (resolve_type(m.group(2), sf), sf.rel))
        for m in re.finditer(r'\w+\s*\.\s*equals\s*\(\s*"layout/(\w+?)_0"\s*\)\s*\)\s*\{?\s*return\s+new\s+([\w.]+)\s*\(', t):
            res.setdefault(m.group(1), (resolve_type(m.group(2), sf), sf.rel))
    return res


def binding_layout_from_class(fq, depth=0):
    sf = CLASS_SRC.get(fq)
    if not sf:
        return None
    if depth < 4 and IMPL_HINT.search(sf.text):
        # an Impl-like class extended by another: its own Binding parent names the layout
        m = re.search(r'class\s+\w+\s+extends\s+([\w.]+)', sf.text)
        if m:
            r = binding_layout_from_class(resolve_type(m.group(1), sf), depth + 1)
            if r:
                return r
    for m in LAYOUT_REF_RE.finditer(sf.text):
        if 'setIncludes' in sf.text[sf.text.rfind('\n', 0, m.start()) + 1:m.start()]:
            continue  # an included layout's id (sIncludes), not this binding's own layout
        if not re.match(r'^[A-Z0-9_]+$', m.group(2)) or 'Impl' not in fq:
            return m.group(2)
    return None


IMPL_HINT = re.compile(r'Object\s*\[\s*\]\s*\w+\s*\)')


class ImplInfo:
    pass


def parse_impl(sf):
    t = sf.text
    m = re.search(r'class\s+(\w+)\s+extends\s+([\w.]+)', t)
    if not m:
        return None
    info = ImplInfo()
    info.sf = sf
    info.name = m.group(1)
    info.fq = sf.package + '.' + info.name
    info.parent = resolve_type(m.group(2), sf)
    mm = re.search(r'this\s*\(\s*\w+\s*,\s*\w+\s*,\s*[\w.]+\s*\(\s*\w+\s*,\s*\w+\s*,\s*(\d+)\s*,\s*([\w.]+)\s*,\s*([\w.]+)\s*\)\s*\)', t)
    if not mm:
        return None
    info.count = int(mm.group(1))
    inc_var, ids_var = last_seg(mm.group(2)), last_seg(mm.group(3))
    info.ids = {}   # slot -> id name
    for p in re.finditer(r'\b' + re.escape(ids_var) + r'\s*\.\s*put\s*\(\s*([\w.]+)\s*,\s*(\d+)\s*\)', t):
        info.ids.setdefault(int(p.group(2)), last_seg(p.group(1)))
    info.includes = []   # (parent slot, layout name, slot)
    for p in re.finditer(r'\b' + re.escape(inc_var) + r'\s*\.\s*setIncludes\s*\(\s*(\d+)\s*,\s*new\s+String\s*\[\s*\]\s*\{([^}]*)\}\s*,'
                         r'\s*new\s+int\s*\[\s*\]\s*\{([^}]*)\}\s*,\s*new\s+int\s*\[\s*\]\s*\{([^}]*)\}', t):
        names = re.findall(r'"(\w+)"', p.group(2))
        slots = [int(x) for x in re.findall(r'\d+', p.group(3))]
        for nm, sl in zip(names, slots):
            info.includes.append((int(p.group(1)), nm, sl))
    # private constructor array variable
    am = re.search(r'Object\s*\[\s*\]\s*(\w+)\s*\)', t)
    arr = am.group(1) if am else 'bindings'
    info.casts = {}
    info.conflicts = []
    for c in re.finditer(r'\(\s*([\w.]+(?:<[^()]*?>)?)\s*\)\s*' + re.escape(arr) + r'\s*\[\s*(\d+)\s*\]', t):
        slot = int(c.group(2))
        typ = resolve_type(c.group(1), sf)
        if slot in info.casts and info.casts[slot] != typ:
            # keep the more specific one
            if is_subclass(typ, info.casts[slot]):
                info.casts[slot] = typ
            elif not is_subclass(info.casts[slot], typ):
                info.conflicts.append((slot, info.casts[slot], typ))
            continue
        info.casts.setdefault(slot, typ)
    return info


def is_binding_class(fq):
    c = chain(fq)
    return 'androidx.databinding.ViewDataBinding' in c or fq.endswith('Binding') or 'Binding' in fq.rsplit('.', 1)[-1]


SINGLE_CHILD = ('android.widget.ScrollView', 'android.widget.HorizontalScrollView',
                'androidx.core.widget.NestedScrollView', 'com.scwang.smart.refresh.layout.SmartRefreshLayout',
                'androidx.swiperefreshlayout.widget.SwipeRefreshLayout', 'androidx.cardview.widget.CardView',
                'androidx.viewpager.widget.ViewPager', 'androidx.viewpager2.widget.ViewPager2')


def single_child(fq):
    c = chain(fq)
    return any(s in c for s in SINGLE_CHILD)


def build_binding_layout(name, impl, binding_layouts):
    lay = Layout(name, 'binding', impl.sf.rel)
    root_t = impl.casts.get(0)
    if root_t is None:
        note('binding-problem', '%s (%s): no cast for slot 0; root FrameLayout' % (name, impl.fq))
        root_t = 'android.widget.FrameLayout'
    root = Node(root_t, vid=impl.ids.get(0), tag='layout/%s_0' % name)
    lay.root = root
    include_slots = {sl for _, _, sl in impl.includes}
    parents = {ps for ps, _, _ in impl.includes}
    nodes = {0: root}
    for slot in range(1, impl.count):
        if slot in include_slots:
            continue
        typ = impl.casts.get(slot)
        vid = impl.ids.get(slot)
        if typ is None:
            if vid is None and slot not in parents:
                note('binding-problem', '%s (%s): slot %d has no cast and no id; skipped' % (name, impl.fq, slot))
                continue
            typ = 'android.view.View' if slot not in parents else 'android.widget.FrameLayout'
            note('binding-problem', '%s (%s): slot %d has no cast; using %s' % (name, impl.fq, slot, typ))
        elif is_binding_class(typ) and not is_view(typ):
            note('binding-problem', '%s (%s): slot %d cast to binding %s but not in setIncludes; plain include'
                 % (name, impl.fq, slot, typ))
            lname = binding_layout_from_class(typ) or binding_layouts.get(typ)
            if lname:
                n = Node(None, vid=vid, include=lname)
                nodes[slot] = n
                continue
            typ = 'android.view.View'
        tag = None
        if vid is None or slot in parents:
            tag = 'binding_%d' % slot
        nodes[slot] = Node(typ, vid=vid, tag=tag)
    # includes
    for ps, lname, sl in impl.includes:
        n = Node(None, vid=impl.ids.get(sl), include=lname)
        n.bcls = impl.casts.get(sl)
        nodes[sl] = n
    # attach: include children go under their parent slot, everything else under the root
    for slot in sorted(nodes):
        if slot == 0:
            continue
        n = nodes[slot]
        if n.include is not None and slot in include_slots:
            ps = [p for p, _, s in impl.includes if s == slot][0]
            parent = nodes.get(ps, root)
            parent.children.append(n)
        else:
            root.children.append(n)
    for c in impl.conflicts:
        note('binding-problem', '%s (%s): slot %d cast both %s and %s' % (name, impl.fq, c[0], c[1], c[2]))
    return lay


def binding_usages():
    """binding class -> layout from code such as BaseDataBindingHolder<XBinding>>(R.layout.y) or
    DataBindingUtil.setContentView<XBinding>(this, R.layout.y)."""
    out = {}
    lay = LAYOUT_REF_RE.pattern
    pats = [re.compile(r'BaseDataBindingHolder\s*<\s*([\w.]+)\s*>\s*>\s*\(\s*' + lay),
            re.compile(r'DataBindingUtil\s*\.\s*\w+\s*<\s*([\w.]+)\s*>\s*\(\s*[\w.]+\s*,\s*' + lay),
            re.compile(r':\s*([\w.]+Binding\w*)\??\s*=\s*DataBindingUtil\s*\.\s*\w+\s*\(\s*[\w.]+\s*,\s*' + lay)]
    for sf in SOURCES:
        if 'Binding' not in sf.text:
            continue
        for pat in pats:
            for m in pat.finditer(sf.text):
                out.setdefault(resolve_type(m.group(1), sf), m.group(3))
    return out


def collect_bindings():
    mapper = parse_mappers()
    impls = {}
    for sf in SOURCES:
        if sf.kotlin or not IMPL_HINT.search(sf.text):
            continue
        info = parse_impl(sf)
        if info:
            impls[info.fq] = info
    binding_layouts = {}
    by_layout = OrderedDict()
    impl_layout = {}
    for lname, (ifq, mrel) in mapper.items():
        if ifq in impls:
            impl_layout[ifq] = lname
        else:
            note('binding-skipped', '%s: mapper %s names %s, which is not in the tree' % (lname, mrel, ifq))
    usage = binding_usages()
    for ifq, info in impls.items():
        if ifq not in impl_layout:
            ln = binding_layout_from_class(info.parent) or binding_layout_from_class(ifq) or \
                usage.get(info.parent) or usage.get(ifq)
            if ln:
                impl_layout[ifq] = ln
            else:
                note('binding-skipped', '%s: no layout name found (parent %s)' % (ifq, info.parent))
                continue
        binding_layouts[info.parent] = impl_layout[ifq]
        binding_layouts[ifq] = impl_layout[ifq]
    for ifq, ln in impl_layout.items():
        if ln in by_layout:
            prev = by_layout[ln]
            if mapper.get(ln, (None,))[0] == ifq:
                note('binding-conflict', '%s: %s and %s; mapper picks %s' % (ln, prev.fq, ifq, ifq))
                by_layout[ln] = impls[ifq]
                loser = prev
            else:
                loser = impls[ifq]
            # the loser gets its own file, named after its module; the holder that names it must
            # point at that name (listed in tools/gen_layouts.renames)
            mod = loser.fq.split('.')[2] if loser.fq.count('.') >= 3 else 'alt'
            sn = snake(ln)
            alt = '%s_%s' % (mod, sn)
            k = 2
            while alt in by_layout or alt in impl_layout.values():
                alt = '%s_%s%d' % (mod, sn, k)
                k += 1
            note('binding-conflict', '%s: claimed by %s and %s; %s gets file %s'
                 % (ln, by_layout[ln].fq, ifq, loser.fq, alt))
            RENAMES.append((ln, alt, loser.fq, 'conflict'))
            by_layout[alt] = loser
            continue
        by_layout[ln] = impls[ifq]
    for ln, info in by_layout.items():
        LAYOUTS[ln] = build_binding_layout(ln, info, binding_layouts)
    # Binding classes (abstract) with a layout but no Impl in the tree
    for sf in SOURCES:
        if sf.kotlin:
            continue
        if re.search(r'abstract\s+class\s+\w+\s+extends\s+(?:androidx\.databinding\.)?ViewDataBinding\b', sf.text):
            m = re.search(r'abstract\s+class\s+(\w+)', sf.text)
            fq = sf.package + '.' + m.group(1)
            if fq not in binding_layouts:
                ln = binding_layout_from_class(fq)
                if ln and ln not in LAYOUTS:
                    note('binding-skipped', '%s: binding %s has no Impl in the tree' % (ln, fq))
    return binding_layouts


# ---------------- view binding ---------------------------------------------------------------

def collect_viewbindings(binding_layouts):
    vb_layout = {}
    files = []
    for sf in SOURCES:
        if sf.kotlin:
            continue
        if re.search(r'implements\s+(?:androidx\.viewbinding\.)?ViewBinding\b', sf.text):
            m = re.search(r'class\s+(\w+)', sf.text)
            fq = sf.package + '.' + m.group(1)
            lm = re.search(r'inflate\s*\(\s*([\w.]+\.\w+)\s*,', sf.text)
            if lm and LAYOUT_REF_RE.search(lm.group(1) + ' '):
                vb_layout[fq] = last_seg(lm.group(1))
                files.append((sf, fq, vb_layout[fq]))
            else:
                note('viewbinding-skipped', '%s: no inflate(R.layout.x) found' % sf.rel)
    for sf, fq, ln in files:
        t = sf.text
        bm = re.search(r'static\s+\w+\s+bind\s*\(\s*(?:final\s+)?(?:@[\w.]+\s+)*(?:android\.view\.)?View\s+(\w+)\s*\)\s*\{', t)
        if not bm:
            note('viewbinding-skipped', '%s: no bind(View)' % sf.rel)
            continue
        rv = bm.group(1)
        body = t[bm.end():skip_balanced(t, bm.end() - 1, '{', '}')]
        # root type
        rt = None
        m = re.search(r'\(\s*([\w.]+)\s*\)\s*' + rv + r'\s*[,;)]', body)
        if m:
            rt = resolve_type(m.group(1), sf)
        else:
            cm = re.search(r'(?:private|public)?\s*' + re.escape(fq.rsplit('.', 1)[-1]) + r'\s*\(\s*(?:final\s+)?(?:@[\w.]+\s+)*([\w.]+)\s+\w+', t)
            rt = resolve_type(cm.group(1), sf) if cm else 'android.widget.FrameLayout'
        lay = Layout(ln, 'viewbinding', sf.rel)
        root = Node(rt)
        lay.root = root
        idvar = {}
        cur_id = None
        seen = set()
        stmts = re.split(r';', body)
        pending_views = {}   # local var -> id (for includes)
        for st in stmts:
            st = st.strip()
            m = re.match(r'(\w+)\s*=\s*' + ID_REF + r'\s*$', st)
            if m:
                cur_id = m.group(2)
                continue
            m = re.match(r'(?:final\s+)?([\w.]+(?:<[^=]*>)?)\s+(\w+)\s*=\s*(?:\(\s*([\w.]+)\s*\)\s*)?(?:ViewBindings\s*\.\s*)?'
                         r'(?:findChildViewById\s*\(\s*' + rv + r'\s*,\s*|' + rv + r'\s*\.\s*findViewById\s*\(\s*)'
                         r'([\w.]+)\s*\)', st)
            if m:
                decl, var, cast, ref = m.group(1), m.group(2), m.group(3), m.group(4)
                vid = cur_id if ref in ('id',) else last_seg(ref)
                typ = resolve_type(cast or decl, sf)
                if typ in ('android.view.View', 'View') and not cast:
                    pending_views[var] = vid
                    n = Node('android.view.View', vid=vid)
                else:
                    n = Node(typ, vid=vid)
                if vid and vid not in seen:
                    seen.add(vid)
                    root.children.append(n)
                    n._var = var
                continue
            m = re.match(r'(?:final\s+)?([\w.]+)\s+(\w+)\s*=\s*([\w.]+)\s*\.\s*bind\s*\(\s*(\w+)\s*\)', st)
            if m and m.group(4) in pending_views:
                bfq = resolve_type(m.group(3), sf)
                iln = vb_layout.get(bfq) or binding_layouts.get(bfq) or binding_layout_from_class(bfq)
                if iln is None:
                    isf = CLASS_SRC.get(bfq)
                    if isf:
                        lm = re.search(r'inflate\s*\(\s*([\w.]+\.\w+)\s*,', isf.text)
                        if lm:
                            iln = last_seg(lm.group(1))
                vid = pending_views[m.group(4)]
                for n in root.children:
                    if n.vid == vid:
                        if iln:
                            n.cls, n.include = None, iln
                        else:
                            note('viewbinding-problem', '%s: include %s binding %s has no layout' % (ln, vid, bfq))
        for m in re.finditer(r'([\w.]+)\s*\.\s*bind\s*\(\s*(\w+)\s*\)', body):
            if m.group(2) not in pending_views:
                continue
            bfq = resolve_type(m.group(1), sf)
            vid = pending_views.pop(m.group(2))
            iln = vb_layout.get(bfq) or binding_layouts.get(bfq) or binding_layout_from_class(bfq)
            if iln is None:
                isf = CLASS_SRC.get(bfq)
                if isf:
                    lm = re.search(r'inflate\s*\(\s*([\w.]+\.\w+)\s*,', isf.text)
                    if lm:
                        iln = last_seg(lm.group(1))
            for n in root.children:
                if n.vid == vid and n.include is None:
                    if iln:
                        n.cls, n.include = None, iln
                    else:
                        note('viewbinding-problem', '%s: include %s binding %s has no layout' % (ln, vid, bfq))
        if ln in LAYOUTS:
            note('viewbinding-conflict', '%s: already made from %s; %s merged' % (ln, LAYOUTS[ln].origin, sf.rel))
            old_root = LAYOUTS[ln].root
            if is_subclass(root.cls, old_root.cls):
                old_root.cls = root.cls
            elif not is_subclass(old_root.cls, root.cls):
                note('class-conflict', '%s: root is %s for %s but %s already' % (ln, root.cls, sf.rel, old_root.cls))
            merge_into(LAYOUTS[ln], [(n.vid, n.cls, n.include) for n in root.children], sf.rel)
            continue
        LAYOUTS[ln] = lay
    return vb_layout


def find_node(n, vid):
    if n.vid == vid:
        return n
    for c in n.children:
        r = find_node(c, vid)
        if r is not None:
            return r
    return None


def merge_into(lay, items, what=None):
    """Add views with ids the layout lacks; for an id it has, take the more specific class."""
    for vid, cls, inc in items:
        n = find_node(lay.root, vid)
        if n is None:
            lay.root.children.append(Node(cls, vid=vid, include=inc))
            continue
        if n.include or inc or cls == n.cls or cls is None:
            continue
        if is_subclass(cls, n.cls):
            n.cls = cls
        elif not is_subclass(n.cls, cls) and what:
            note('class-conflict', '%s: id %s is %s for %s but %s already' % (lay.name, vid, cls, what, n.cls))


# ---------------- plain lookups ----------------------------------------------------------------

HOLDER_METHODS_TEXT = ('setText', 'setTextColor', 'setTextColorRes', 'setHint', 'setTextSize')
HOLDER_METHODS_IMAGE = ('setImageResource', 'setImageDrawable', 'setImageBitmap', 'setImageUrl')


def file_layouts(sf):
    out = []
    for m in LAYOUT_REF_RE.finditer(sf.text):
        ln = m.group(2)
        if ln.startswith('LAYOUT_'):
            continue
        if ln not in out:
            out.append(ln)
    return out


def declared_type(sf, name):
    t = sf.text
    m = re.search(r'\bva[lr]\s+' + re.escape(name) + r'\s*:\s*([A-Z][\w.]*)', t)
    if m:
        return m.group(1)
    m = re.search(r'\b([A-Z][\w.]*)(?:<[^>;=]*>)?\s+' + re.escape(name) + r'\s*[;=]', t)
    if m and m.group(1) not in ('return', 'final', 'static'):
        return m.group(1)
    return None


_SUBS = None


def subclasses_files(sf):
    """Files declaring (transitive) subclasses of the classes declared in sf."""
    global _SUBS
    if _SUBS is None:
        _SUBS = defaultdict(set)
        for f in SOURCES:
            for simple, kind, pos in f.classes:
                fq = (f.package + '.' if f.package else '') + simple
                inf = class_info(fq)
                if inf and inf[1]:
                    _SUBS[inf[1]].add(fq)
    out = []
    todo = [(sf.package + '.' if sf.package else '') + c[0] for c in sf.classes]
    seen = set(todo)
    while todo:
        c = todo.pop()
        for sub in _SUBS.get(c, ()):
            if sub not in seen:
                seen.add(sub)
                todo.append(sub)
                f = CLASS_SRC.get(sub)
                if f is not None and f is not sf and f not in out:
                    out.append(f)
    return out


def collect_lookups(binding_layouts, vb_layout):
    per_layout = defaultdict(OrderedDict)   # layout -> id -> class
    id_pat = re.compile(ID_REF)
    for sf in SOURCES:
        t = sf.text
        if sf.rel.endswith('DataBinderMapperImpl.java'):
            continue
        if re.search(r'implements\s+(?:androidx\.viewbinding\.)?ViewBinding\b', t) or (not sf.kotlin and IMPL_HINT.search(t)):
            continue
        found = OrderedDict()

        def add(vid, cls):
            if vid.startswith('ID_'):
                return
            prev = found.get(vid)
            if prev is None or prev == 'android.view.View':
                found[vid] = cls
        # findViewById<T>(ID) / findViewById(ID) as T / (T) findViewById(ID) / T x = findViewById(ID)
        for m in re.finditer(r'(?:\(\s*((?:[\w]+\.)*[A-Z]\w*)\s*\)\s*)?(?:\b[\w.]+\s*[?!]*\.\s*|\b)(?:findViewById|getView|requireViewById|findView|getViewOrNull)'
                             r'\s*(?:<\s*([\w.]+)\s*\??>)?\s*\(\s*' + ID_REF + r'\s*\)(?:\s*as\??\s*([\w.]+))?', t):
            cast, gen, vid, ascast = m.group(1), m.group(2), m.group(3), m.group(4)
            typ = cast or gen or ascast
            if not typ:
                pre = t[max(0, m.start() - 120):m.start()]
                dm = re.search(r'(?:\b([A-Z][\w.]*)(?:<[^>]*>)?\s+\w+\s*=\s*|\bva[lr]\s+\w+\s*:\s*([A-Z][\w.]*)\??\s*=\s*|'
                               r'\b\w+\s*:\s*([A-Z][\w.]*)\??\s*=\s*)$', pre)
                if dm:
                    typ = dm.group(1) or dm.group(2) or dm.group(3)
                else:
                    am = re.search(r'(?:\bthis\s*\.\s*)?\b(\w+)\s*=\s*$', pre)
                    if am:
                        typ = declared_type(sf, am.group(1))
            fq = resolve_type(typ, sf) if typ else 'android.view.View'
            if typ and (fq in LIB or fq in CLASS_SRC) and not is_view(fq):
                fq = 'android.view.View'
            add(vid, fq)
        # BaseViewHolder helpers: holder.setText(ID, ..) etc.
        for m in re.finditer(r'\.\s*(\w+)\s*\(\s*' + ID_REF + r'\s*[,)]', t):
            meth, vid = m.group(1), m.group(2)
            if meth in HOLDER_METHODS_TEXT:
                add(vid, 'android.widget.TextView')
            elif meth in HOLDER_METHODS_IMAGE:
                add(vid, 'android.widget.ImageView')
            elif meth in ('setGone', 'setVisible', 'setInvisible', 'setBackgroundColor', 'setBackgroundResource',
                          'setEnabled', 'setOnClickListener', 'addOnClickListener', 'setTag', 'setAlpha'):
                add(vid, 'android.view.View')
            elif meth in ('setChecked',):
                add(vid, 'android.widget.CheckBox')
        for m in re.finditer(r'\b(?:addChildClickViewIds|addChildLongClickViewIds|addOnClickListener)\s*\(([^)]*)\)', t):
            for im in id_pat.finditer(m.group(1)):
                add(im.group(1), 'android.view.View')
        if not found:
            continue
        layouts = file_layouts(sf)
        via = ''
        if not layouts:
            for f in subclasses_files(sf):
                for ln in file_layouts(f):
                    if ln not in layouts:
                        layouts.append(ln)
            via = ' (via subclasses)'
            if len(layouts) > 6:
                # a generic base class: its lookups are optional there (?. / null checks)
                note('lookup-unplaced', '%s: %s (base class of %d layouts; not spread)'
                     % (sf.rel, ', '.join(found), len(layouts)))
                continue
        if not layouts:
            note('lookup-unplaced', '%s: %s' % (sf.rel, ', '.join(found)))
            continue
        if via:
            note('lookup-via-subclass', '%s -> %s' % (sf.rel, ', '.join(layouts)))
        for ln in layouts:
            for vid, cls in found.items():
                prev = per_layout[ln].get(vid)
                if prev is None or prev == 'android.view.View':
                    per_layout[ln][vid] = cls
    return per_layout


SYN_NAMES = [
    ('pager', 'androidx.viewpager.widget.ViewPager'),
    ('tablayout', 'com.google.android.material.tabs.TabLayout'),
    ('tab_layout', 'com.google.android.material.tabs.TabLayout'),
    ('drawerlayout', 'androidx.drawerlayout.widget.DrawerLayout'),
    ('magicindicator', 'net.lucode.hackware.magicindicator.MagicIndicator'),
    ('smart', 'com.scwang.smart.refresh.layout.SmartRefreshLayout'),
    ('srl_', 'com.scwang.smart.refresh.layout.SmartRefreshLayout'),
    ('refreshlayout', 'com.scwang.smart.refresh.layout.SmartRefreshLayout'),
    ('flexbox', 'com.google.android.flexbox.FlexboxLayout'),
    ('ratingbar', 'android.widget.RatingBar'),
]

SYN_PREFIX = [
    (r'^m?[Ee]t[A-Z_]', 'android.widget.EditText'),
    (r'^m?[Tt]v[A-Z_]|.*Tv$', 'android.widget.TextView'),
    (r'^m?[Ii]v[A-Z_]|^img_', 'android.widget.ImageView'),
    (r'^m?[Rr]v[A-Z_]', 'androidx.recyclerview.widget.RecyclerView'),
    (r'^m?(ll|LL)[A-Z_]', 'android.widget.LinearLayout'),
]

SYN_TYPES = [
    (r'\.adapter\s*=|\.layoutManager\s*=|\.addItemDecoration\(', 'androidx.recyclerview.widget.RecyclerView'),
    (r'\.setOnRefreshListener|\.finishRefresh|\.setEnableLoadMore|\.finishLoadMore|\.setOnLoadMoreListener|\.autoRefresh',
     'com.scwang.smart.refresh.layout.SmartRefreshLayout'),
    (r'\.setImageResource|\.setImageBitmap|\.setImageDrawable', 'android.widget.ImageView'),
    (r'\.isChecked|\.setChecked|\.setOnCheckedChangeListener', 'android.widget.CheckBox'),
    (r'\.addTextChangedListener|\.setSelection\(|\.hint\s*=|\.inputType', 'android.widget.EditText'),
    (r'\.text\b|\.setText\(|\.setTextColor|\.textSize|\.setCompoundDrawables', 'android.widget.TextView'),
    (r'\.currentItem|\.setCurrentItem|\.offscreenPageLimit', 'androidx.viewpager.widget.ViewPager'),
    (r'\.closeDrawer|\.openDrawer|\.isDrawerOpen', 'androidx.drawerlayout.widget.DrawerLayout'),
    (r'\.loadUrl|\.settings\b', 'android.webkit.WebView'),
]


def collect_synthetic():
    out = defaultdict(OrderedDict)
    for sf in SOURCES:
        if not sf.kotlin:
            continue
        imps = re.findall(r'^\s*import\s+kotlinx\.android\.synthetic\.main\.([\w.]+?)(?:\.view)?\.(\*|\w+)\s*$', sf.text, re.M)
        if not imps:
            continue
        t = sf.text
        body = re.sub(r'^\s*(import|package)\s.*$', '', t, flags=re.M)
        declared = set(re.findall(r'\b(?:val|var|fun|class|object|interface)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)', body))
        declared |= set(re.findall(r'[(,]\s*(?:va[lr]\s+)?(\w+)\s*:', body))
        declared |= set(sf.imports)
        declared |= set(re.findall(r'\bfor\s*\(\s*(\w+)', body))
        declared |= set(re.findall(r'\{\s*(\w+)\s*(?:,\s*\w+\s*)*->', body))
        declared |= set(re.findall(r'(?:\{|,)\s*(?:\w+\s*,\s*)*(\w+)\s*(?:,\s*\w+\s*)*->', body))
        # members of project superclasses
        for simple, kind, pos in sf.classes:
            fq = sf.package + '.' + simple
            for sup in chain(fq)[1:]:
                ssf = CLASS_SRC.get(sup) if sup else None
                if ssf is not None:
                    declared |= set(re.findall(r'\b(?:val|var|fun)\s+(?:<[^>]*>\s*)?(\w+)', ssf.text))
                    declared |= set(re.findall(r'\b[A-Z][\w.<>]*\s+(\w+)\s*[;=]', ssf.text))
        for lname, what in imps:
            lname = lname.split('.')[0]
            if what != '*':
                names = [what]
            else:
                names = []
                # identifiers used as receivers (x.foo) or standalone, not declared, not members
                for m in re.finditer(r'(?<![\w.])([a-z][A-Za-z0-9_]*)\s*(?=[.?!]*\.\w|\s*=[^=]|\s*\)|\s*,)', body):
                    nm = m.group(1)
                    if nm in declared or nm in KOTLIN_WORDS or nm in names:
                        continue
                    if not re.search(r'[A-Z_]', nm) or len(nm) < 3:
                        continue
                    names.append(nm)
            for nm in names:
                uses = ' '.join(re.findall(r'(?<![\w.])' + nm + r'\b[?!]*\.\s*\w+[^\n]{0,20}', body))
                cls = None
                low = nm.lower()
                for key, c in SYN_NAMES:
                    if key in low:
                        cls = c
                        break
                if cls and 'viewpager2' in t.lower() and cls.endswith('.ViewPager'):
                    cls = 'androidx.viewpager2.widget.ViewPager2'
                if cls is None:
                    cls = 'android.view.View'
                    for pat, c in SYN_TYPES:
                        if re.search(pat, uses):
                            cls = c
                            break
                if cls == 'android.view.View':
                    for pat, c in SYN_PREFIX:
                        if re.match(pat, nm):
                            cls = c
                            break
                out[lname].setdefault(nm, cls)
    return out


KOTLIN_WORDS = set('''packageName applicationInfo requestedOrientation actionId compoundDrawablePadding
offscreenPageLimit topMargin bottomMargin leftMargin rightMargin animationEnable firstLaunch rootView
mDataBind mRealBinding mRootView fitsView pageIndex chooseFlag baseViews layoutParams visibility isEnabled
isSelected isChecked orientation currentItem this super it null true false return if else when while for do try catch finally throw
is as in out by get set field value lateinit override private public protected internal companion
context activity view requireContext requireActivity arguments savedInstanceState intent supportFragmentManager
childFragmentManager lifecycleScope viewLifecycleOwner mContext mActivity mViewModel viewModel binding
adapter layoutManager data item position holder helper dialog window resources parentFragmentManager
fragmentManager lifecycle application mBinding'''.split())


# --------------------------------------------------------------------------------------------
# XML writing
# --------------------------------------------------------------------------------------------

def xml_escape(s):
    return s.replace('&', '&amp;').replace('"', '&quot;').replace('<', '&lt;')


def render(lay):
    lines = ['<?xml version="1.0" encoding="utf-8"?>']
    problems = []

    def emit(n, depth, is_root):
        ind = '    ' * depth
        if n.include is not None:
            attrs = ['layout="@layout/%s"' % n.include]
            if n.vid:
                attrs.append('android:id="@+id/%s"' % n.vid)
            lines.append(ind + '<include ' + ' '.join(attrs) + ' />')
            return
        tag, fq = concrete(n.cls)
        attrs = []
        if is_root:
            attrs.append('xmlns:android="http://schemas.android.com/apk/res/android"')
        if n.vid:
            attrs.append('android:id="@+id/%s"' % n.vid)
        if n.tag:
            attrs.append('android:tag="%s"' % xml_escape(n.tag))
        if is_root:
            attrs.append('android:layout_width="match_parent"')
            attrs.append('android:layout_height="match_parent"' if lay.name.split('_')[0] in ('activity', 'act', 'fragment')
                         or '_activity_' in lay.name or '_fragment_' in lay.name else 'android:layout_height="wrap_content"')
        elif tag == 'View':
            # a plain placeholder: as wide as its parent and no height, so it takes none of a LinearLayout's room
            attrs.append('android:layout_width="match_parent"')
            attrs.append('android:layout_height="0dp"')
        else:
            attrs.append('android:layout_width="match_parent"' if is_viewgroup(fq) else 'android:layout_width="wrap_content"')
            attrs.append('android:layout_height="wrap_content"')
        if tag in ('LinearLayout', 'androidx.appcompat.widget.LinearLayoutCompat') or \
                (n.children and fq == 'android.widget.LinearLayout'):
            attrs.append('android:orientation="vertical"')
        kids = n.children
        if kids and not is_viewgroup(fq):
            problems.append('%s: %s (%s) is not a ViewGroup; %d child view(s) dropped'
                            % (lay.name, n.vid or 'root', fq, len(kids)))
            kids = []
        head = ind + '<' + tag
        if not kids:
            lines.append(head + ' ' + ' '.join(attrs) + ' />')
            return
        lines.append(head + ' ' + ' '.join(attrs) + '>')
        if len(kids) > 1 and single_child(fq):
            # wrap: the wrapper takes the parent's binding tag so includes are still found
            wtag = ''
            if n.tag:
                k = '0' if n.tag.startswith('layout/') else n.tag.split('_')[-1]
                wtag = ' android:tag="binding_%s"' % k
            lines.append(ind + '    <LinearLayout android:layout_width="match_parent" '
                         'android:layout_height="wrap_content" android:orientation="vertical"%s>' % wtag)
            for c in kids:
                emit(c, depth + 2, False)
            lines.append(ind + '    </LinearLayout>')
        else:
            for c in kids:
                emit(c, depth + 1, False)
        lines.append(ind + '</' + tag + '>')

    emit(lay.root, 0, True)
    for p in problems:
        note('nesting-problem', p)
    return '\n'.join(lines) + '\n'


# --------------------------------------------------------------------------------------------

def clone(n):
    c = Node(n.cls, n.vid, n.tag, n.include)
    c.children = [clone(x) for x in n.children]
    return c


JAVA_KW = set('''abstract assert boolean break byte case catch char class const continue default do double
else enum extends final finally float for goto if implements import instanceof int interface long native
new package private protected public return short static strictfp super switch synchronized this throw
throws transient try void volatile while true false null'''.split())


def fix_names():
    """File names must be [a-z0-9_]: names the code uses with capitals get a snake_case file."""
    ren = {}
    for ln in list(LAYOUTS):
        if re.match(r'^[a-z][a-z0-9_]*$', ln) and ln not in JAVA_KW:
            continue
        nn = snake(ln)
        if not re.match(r'^[a-z]', nn):
            nn = 'l_' + nn
        if nn in JAVA_KW:
            nn = nn + '_layout'
        base, k = nn, 2
        while nn in LAYOUTS or nn in ren.values():
            nn = '%s_%d' % (base, k)
            k += 1
        ren[ln] = nn
    for old, new in ren.items():
        lay = LAYOUTS.pop(old)
        lay.name = new
        if lay.root.tag == 'layout/%s_0' % old:
            lay.root.tag = 'layout/%s_0' % new
        LAYOUTS[new] = lay
        RENAMES.append((old, new, lay.origin, 'file name must be lowercase'))

    def walk(n):
        for c in n.children:
            if c.include in ren:
                c.include = ren[c.include]
            walk(c)
    for lay in LAYOUTS.values():
        walk(lay.root)


def main():
    report_path = None
    if '--report' in sys.argv:
        report_path = sys.argv[sys.argv.index('--report') + 1]
    load_sources()
    index_libs()
    binding_layouts = collect_bindings()
    n_binding = len(LAYOUTS)
    vb_layout = collect_viewbindings(binding_layouts)
    n_vb = len(LAYOUTS) - n_binding
    lookups = collect_lookups(binding_layouts, vb_layout)
    synth = collect_synthetic()
    counts = defaultdict(int)
    for ln, lay in LAYOUTS.items():
        counts[lay.source] += 1
    for src, table in (('findViewById', lookups), ('synthetic', synth)):
        for ln, ids in table.items():
            items = [(vid, cls, None) for vid, cls in ids.items()]
            if ln in LAYOUTS:
                before = len(LAYOUTS[ln].all_ids())
                if LAYOUTS[ln].root is not None and is_viewgroup(LAYOUTS[ln].root.cls):
                    merge_into(LAYOUTS[ln], items)
                added = len(LAYOUTS[ln].all_ids()) - before
                if added:
                    counts['ids added to %s layouts from %s' % ('existing', src)] += added
                continue
            lay = Layout(ln, src, '')
            lay.root = Node('android.widget.LinearLayout')
            merge_into(lay, items)
            LAYOUTS[ln] = lay
            counts[src] += 1
    # layouts referenced but not generated: plain empty layout (only for includes)
    for ln, lay in list(LAYOUTS.items()):
        def walk(n):
            for c in n.children:
                if c.include and c.include not in LAYOUTS:
                    src = binding_layouts.get(getattr(c, 'bcls', None))
                    if src in LAYOUTS and src != c.include:
                        # the included binding's own layout has another name: same views, with the
                        # root tag the include lookup expects
                        nl = Layout(c.include, 'include-alias', '')
                        nl.root = clone(LAYOUTS[src].root)
                        nl.root.tag = 'layout/%s_0' % c.include
                        LAYOUTS[c.include] = nl
                        counts['include-alias'] += 1
                        note('include-alias', '%s = copy of %s (binding %s; the mapper must map %s to it too)'
                             % (c.include, src, c.bcls, c.include))
                        walk(c)
                        continue
                    nl = Layout(c.include, 'include-target', '')
                    nl.root = Node('android.widget.FrameLayout', tag='layout/%s_0' % c.include)
                    LAYOUTS[c.include] = nl
                    counts['include-target'] += 1
                    note('include-target-made', '%s (included by %s, no binding found)' % (c.include, ln))
                walk(c)
        walk(lay.root)

    fix_names()
    os.makedirs(OUT_DIR, exist_ok=True)
    previous = set()
    if os.path.exists(LIST_FILE):
        with open(LIST_FILE) as fh:
            previous = {l.strip() for l in fh if l.strip()}
    written = []
    for ln in sorted(LAYOUTS):
        fn = ln + '.xml'
        p = os.path.join(OUT_DIR, fn)
        if os.path.exists(p) and fn not in previous:
            note('skipped-handmade', fn)
            continue
        if not re.match(r'^[a-z_][a-z0-9_]*$', ln):
            note('skipped-bad-name', ln)
            continue
        xml = render(LAYOUTS[ln])
        with open(p, 'w', encoding='utf-8') as fh:
            fh.write(xml)
        written.append(fn)
    # remove files we generated before but no longer produce
    for fn in previous - set(written):
        p = os.path.join(OUT_DIR, fn)
        if os.path.exists(p):
            os.remove(p)
    with open(LIST_FILE, 'w') as fh:
        fh.write('\n'.join(written) + '\n')
    with open(RENAMES_FILE, 'w') as fh:
        fh.write('# name used in code (holder field / R.layout)\tlayout file written\tclass or file\twhy\n')
        for r in sorted(set(RENAMES)):
            fh.write('\t'.join(r) + '\n')
    out = ['written: %d' % len(written)]
    for k in sorted(counts):
        out.append('  %s: %d' % (k, counts[k]))
    for k in sorted(REPORT):
        vals = sorted(set(REPORT[k]))
        out.append('%s: %d' % (k, len(vals)))
        for v in vals:
            out.append('    ' + v)
    text = '\n'.join(out) + '\n'
    if report_path:
        with open(report_path, 'w') as fh:
            fh.write(text)
        print('\n'.join(out[:1 + len(counts)]))
        for k in sorted(REPORT):
            print('%s: %d' % (k, len(set(REPORT[k]))))
    else:
        print(text)


if __name__ == '__main__':
    main()

#!/usr/bin/env python3
"""Lays out the generated layouts (tools/gen_layouts.list and the layouts check_layouts names) in
reading order, in place, keeping every id, view type, include and binding tag (stdlib only).
Idempotent: a view that is already positioned is left as it is, so hand mends stay.

  - ConstraintLayout: unpositioned children chained top to bottom (top to the bottom of the one
    before, start to parent); RelativeLayout: layout_below the one before; CoordinatorLayout: anchored
    below the one before; a FrameLayout that nothing names (no id or tag): a vertical LinearLayout;
  - a DrawerLayout's content views go into one vertical LinearLayout (the panel the code fills becomes
    its right-hand drawer);
  - a SmartRefreshLayout with no child takes in the nearest sibling list (or web/scroll view), else
    a sibling refresh layout holding one, else the view after it;
  - in a screen-high vertical LinearLayout one pager, fragment container, refresh layout or list (in
    that order, one the code names first) takes the height left (0dp + weight); in a ConstraintLayout
    a list with at most two views after it is held between them (its own height, top-aligned), in a
    FrameLayout it is match_parent; a
    0dp-high child a ConstraintLayout holds only at its top wraps instead (a plain View: 1px);
  - a tapped view (android:onClick, a click listener or child-click id in the code) that is a text
    view with no text gets a word (res/values/part_words.xml), from its handler or id; an image view
    with no image gets the plain placeholder image and the word as its description;
  - an EditText that the code checks for empty before a toast asking for it ("请输入…") gets that
    toast's text as its hint.
A view that another must sit below and has no id gets one (<layout>_partN).
Usage: python3 tools/layout_pass.py [layout.xml ...]
"""
import os
import re
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LAYOUT = os.path.join(ROOT, 'src', 'main', 'res', 'layout')
WORDS = os.path.join(ROOT, 'src', 'main', 'res', 'values', 'part_words.xml')
APPNS = 'xmlns:app="http://schemas.android.com/apk/res-auto"'

TAG_RE = re.compile(r'<!--.*?-->|<\?.*?\?>|<(/?)([A-Za-z_][\w.:-]*)((?:\s+[\w:.-]+\s*=\s*"[^"]*")*)\s*(/?)>', re.S)
ATTR_RE = re.compile(r'([\w:.-]+)\s*=\s*"([^"]*)"')
HELPERS = ('Group', 'Guideline', 'Barrier', 'Placeholder', 'Layer', 'Flow')
REL = ('layout_below', 'layout_above', 'layout_toRightOf', 'layout_toEndOf', 'layout_toLeftOf',
       'layout_toStartOf', 'layout_alignParentRight', 'layout_alignParentEnd', 'layout_alignParentBottom',
       'layout_centerInParent', 'layout_centerVertical', 'layout_centerHorizontal', 'layout_gravity',
       'layout_marginTop', 'layout_marginBottom', 'layout_alignParentTop', 'layout_alignParentLeft',
       'layout_alignParentStart', 'layout_alignBottom', 'layout_alignTop')
FILL = ('RecyclerView', 'ListView', 'ExpandableListView', 'GridView', 'ViewPager', 'ViewPager2',
        'WebView', 'SmartRefreshLayout', 'fragment', 'FragmentContainerView', 'NestedScrollView', 'ScrollView')
LISTS = ('RecyclerView', 'ListView', 'ExpandableListView', 'GridView', 'WebView', 'NestedScrollView', 'ScrollView')
TEXTY = re.compile(r'(TextView|Button|EditText|CheckBox|RadioButton)$')


class Node:
    def __init__(self, tag, attrs, s, ins, se, selfclose, parent):
        self.tag, self.attrs, self.s, self.ins, self.se = tag, attrs, s, ins, se
        self.selfclose, self.parent, self.kids, self.e = selfclose, parent, [], se

    @property
    def short(self):
        return self.tag.split('.')[-1]

    def a(self, name):
        return self.attrs.get('android:' + name)


def parse(text):
    root, stack = None, []
    for m in TAG_RE.finditer(text):
        if m.group(2) is None:
            continue
        if m.group(1):
            stack.pop().e = m.end()
            continue
        attrs = {k: v for k, v in ATTR_RE.findall(m.group(3))}
        n = Node(m.group(2), attrs, m.start(), m.end(3), m.end(), bool(m.group(4)), stack[-1] if stack else None)
        if stack:
            stack[-1].kids.append(n)
        else:
            root = n
        if not n.selfclose:
            stack.append(n)
    return root


def walk(n):
    yield n
    for k in n.kids:
        yield from walk(k)


def positioned(n):
    return any(k.startswith('app:layout_') for k in n.attrs) or any(('android:' + r) in n.attrs for r in REL)


def is_fill(n):
    s = n.short
    return s in FILL or s.endswith('WebView') or (
        s in ('FrameLayout', 'FragmentContainerView') and re.search(r'(?i)container|content|fragment', n.a('id') or ''))


def fills(n):
    """The view is as high as the screen (or the window) lets it be."""
    while n is not None:
        h = n.a('layout_height')
        if h in ('match_parent', 'fill_parent'):
            n = n.parent
        elif h == '0dp' and n.parent is not None and (n.a('layout_weight') or any(k.startswith('app:layout_constraintBottom') for k in n.attrs)):
            n = n.parent
        else:
            return False
    return True


def ref(n):
    v = n.a('id')
    return '@id/' + v.split('/', 1)[1] if v else None


class Pass:
    def __init__(self, name, text, words):
        self.name, self.text, self.words = name, text, words
        self.edits = []            # (pos, end, new)
        self.newids = {}           # node.s -> ref

    def put(self, n, name, value):
        """Sets attribute name (with prefix) on n, replacing its value if it has one."""
        m = re.search(r'\s%s\s*=\s*"[^"]*"' % re.escape(name), self.text[n.s:n.ins])
        if m:
            self.edits.append((n.s + m.start(), n.s + m.end(), ' %s="%s"' % (name, value)))
        else:
            self.edits.append((n.ins, n.ins, ' %s="%s"' % (name, value)))
        n.attrs[name] = value

    def idof(self, n):
        r = ref(n)
        if r:
            return r
        if n.tag == 'include':
            inc = included_root(n)
            if inc is not None and inc.a('id'):
                return '@id/' + inc.a('id').split('/', 1)[1]
        if n.s in self.newids:
            return self.newids[n.s]
        stem = self.name[:-4]
        k = 1
        while re.search(r'@\+?id/%s_part%d"' % (stem, k), self.text) or any(v == '@id/%s_part%d' % (stem, k) for v in self.newids.values()):
            k += 1
        self.newids[n.s] = '@id/%s_part%d' % (stem, k)
        self.edits.append((n.ins, n.ins, ' android:id="@+id/%s_part%d"' % (stem, k)))
        return self.newids[n.s]

    def apply(self):
        t = self.text
        for s, e, new in sorted(self.edits, key=lambda x: (x[0], x[1]), reverse=True):
            t = t[:s] + new + t[e:]
        return t


def included_root(n):
    lay = (n.attrs.get('layout') or '').split('/')[-1]
    p = os.path.join(LAYOUT, lay + '.xml')
    if not lay or not os.path.exists(p):
        return None
    return parse(open(p, encoding='utf-8').read())


def drawn(k):
    return k.short not in HELPERS and k.tag not in ('merge', 'requestFocus')


def size_include(p, k):
    """An include's layout_* attributes apply only when it names both its width and height."""
    if k.tag != 'include' or ('android:layout_width' in k.attrs and 'android:layout_height' in k.attrs):
        return True
    inc = included_root(k)
    if inc is None or inc.tag == 'merge':
        return False
    p.put(k, 'android:layout_width', inc.a('layout_width') or 'match_parent')
    p.put(k, 'android:layout_height', inc.a('layout_height') or 'wrap_content')
    return True


def chain_constraint(p, c):
    kids = [k for k in c.kids if drawn(k) and not (k.tag == 'include' and (included_root(k) is None or included_root(k).tag == 'merge'))]
    loose = [k for k in kids if not positioned(k)]
    helpers = [k for k in c.kids if k.short in HELPERS and not positioned(k) and k.a('visibility') != 'gone']
    shown = len([k for k in loose if k.a('visibility') != 'gone'])
    if shown + len(helpers) >= 2 or len(helpers) >= 2:
        for h in helpers:       # not drawn: a constraint (a guideline: its offset) just marks them placed
            if h.short == 'Guideline':
                p.put(h, 'app:layout_constraintGuide_begin', '0dp')
            else:
                p.put(h, 'app:layout_constraintTop_toTopOf', 'parent')
    if shown < 2:
        return
    fill = None
    if fills(c):
        for i, k in enumerate(kids):
            if k in loose and is_fill(k):
                after = kids[i + 1:]
                if all(a in loose for a in after) and len([a for a in after if a.a('visibility') != 'gone']) <= 2:
                    fill = i
                break
    prev = None
    for i, k in enumerate(kids):
        if fill is not None and i > fill:
            break
        if k in loose and size_include(p, k):
            p.put(k, 'app:layout_constraintStart_toStartOf', 'parent')
            if k.a('layout_width') == '0dp':
                p.put(k, 'app:layout_constraintEnd_toEndOf', 'parent')
            if prev is None:
                p.put(k, 'app:layout_constraintTop_toTopOf', 'parent')
            else:
                p.put(k, 'app:layout_constraintTop_toBottomOf', p.idof(prev))
        prev = k
    if fill is not None:
        f, after = kids[fill], kids[fill + 1:]
        # its own height, held between the views above and below (top-aligned), so it shows its rows
        # whether the screen gives the layout its height or lets it wrap (a page of a pager)
        p.put(f, 'app:layout_constrainedHeight', 'true')
        p.put(f, 'app:layout_constraintVertical_bias', '0')
        p.put(f, 'app:layout_constraintBottom_toTopOf' if after else 'app:layout_constraintBottom_toBottomOf',
              p.idof(after[0]) if after else 'parent')
        for j, a in enumerate(after):
            if not size_include(p, a):
                continue
            p.put(a, 'app:layout_constraintStart_toStartOf', 'parent')
            if j + 1 < len(after):
                p.put(a, 'app:layout_constraintBottom_toTopOf', p.idof(after[j + 1]))
            else:
                p.put(a, 'app:layout_constraintBottom_toBottomOf', 'parent')


def zero_heights(p, c):
    """0dp (match constraint) on a child held only at its top would take the whole height left: it wraps."""
    for k in c.kids:
        if k.a('layout_height') != '0dp' or not any(a.startswith('app:layout_constraintTop_') for a in k.attrs) or any(
                a.startswith('app:layout_constraintBottom_') for a in k.attrs):
            continue
        if k.tag == 'View':     # a plain View wraps to all the room it is given: it stays a hairline
            p.put(k, 'android:layout_height', '1px')
        elif not any(a.startswith('app:layout_constraintHeight') for a in k.attrs):
            p.put(k, 'app:layout_constraintHeight_default', 'wrap')


def chain_relative(p, c):
    kids = [k for k in c.kids if drawn(k)]
    loose = [k for k in kids if not positioned(k)]
    helpers = [k for k in c.kids if k.short in HELPERS and not positioned(k) and k.a('visibility') != 'gone']
    shown = len([k for k in loose if k.a('visibility') != 'gone' and k.tag != 'include'])
    if shown + len(helpers) >= 2:
        for h in helpers:
            p.put(h, 'android:layout_alignParentTop', 'true')
    if shown < 2:
        return
    prev = None
    for k in kids:
        if k in loose and prev is not None and size_include(p, k):
            p.put(k, 'android:layout_below', p.idof(prev))
        prev = k


def anchor_coordinator(p, c):
    """CoordinatorLayout: each unplaced child hangs below the one before (anchored to its bottom-start)."""
    kids = [k for k in c.kids if drawn(k) and k.tag != 'include']
    loose = [k for k in kids if not positioned(k)]
    if len([k for k in loose if k.a('visibility') != 'gone']) < 2:
        return
    for i, k in enumerate(kids):
        if k in loose and i > 0:
            p.put(k, 'app:layout_anchor', p.idof(kids[i - 1]))
            p.put(k, 'app:layout_anchorGravity', 'bottom|start')
            p.put(k, 'android:layout_gravity', 'bottom|end')


def frame_to_linear(p, c):
    """A FrameLayout that nothing names (no id, no tag) stacking unplaced views becomes a vertical LinearLayout."""
    if c.tag != 'FrameLayout' or c.a('id') or c.a('tag') or c.parent is None:
        return
    if len([k for k in c.kids if drawn(k) and not positioned(k) and k.a('visibility') != 'gone']) < 2:
        return
    p.edits.append((c.s + 1, c.s + 1 + len('FrameLayout'), 'LinearLayout'))
    p.edits.append((c.ins, c.ins, ' android:orientation="vertical"'))
    if not c.selfclose:
        p.edits.append((c.e - len('</FrameLayout>'), c.e, '</LinearLayout>'))


def fill_linear(p, c):
    if c.parent is None and c.short == 'DrawerLayout' and c.a('layout_height') == 'wrap_content':
        p.put(c, 'android:layout_height', 'match_parent')
    for k in c.kids:    # a DrawerLayout must be measured EXACTLY: a wrap_content one in a list of views gets a set height
        if c.short in ('LinearLayout', 'LinearLayoutCompat') and k.short == 'DrawerLayout' and k.a('layout_height') == 'wrap_content':
            p.put(k, 'android:layout_height', '0dp')
            if k.kids and not any(x.a('layout_weight') for x in c.kids):
                p.put(k, 'android:layout_weight', '1')
    if c.short in ('FrameLayout', 'SmartRefreshLayout') and fills(c):
        for k in c.kids:
            if is_fill(k) and k.a('layout_height') == 'wrap_content':
                p.put(k, 'android:layout_height', 'match_parent')
        return
    if c.short not in ('LinearLayout', 'LinearLayoutCompat') or c.a('orientation') != 'vertical' or not fills(c):
        return
    kids = [k for k in c.kids if drawn(k) and k.a('visibility') != 'gone']
    for k in kids:    # a plain View (no onMeasure) that wraps takes all the height left: none, as gen_layouts gives one
        if k.a('layout_height') == 'wrap_content' and plain_view(k.tag):
            p.put(k, 'android:layout_height', '0dp')
    if any(k.a('layout_weight') for k in c.kids):
        return
    fill = sorted((k for k in kids if is_fill(k)), key=lambda k: ((k.a('id') or '').split('/')[-1] not in USED, fill_rank(k)))
    if fill:
        p.put(fill[0], 'android:layout_height', '0dp')
        p.put(fill[0], 'android:layout_weight', '1')


USED = set()     # ids the code names (outside imports), filled by main()


def plain_view(tag):
    """A custom view of the app's own that extends View and measures nothing itself."""
    path = os.path.join(ROOT, 'src', 'main', 'java', *tag.split('.'))
    for ext in ('.java', '.kt'):
        if '.' in tag and os.path.exists(path + ext):
            src = open(path + ext, encoding='utf-8').read()
            return bool(re.search(r'\bextends\s+View\b|:\s*View\s*\(', src)) and 'onMeasure' not in src
    return False


def fill_rank(k):
    """A pager or fragment container holds the page; then a refresh layout; then a list or scroll/web view."""
    s = k.short
    return 0 if s in ('ViewPager', 'ViewPager2', 'fragment', 'FragmentContainerView', 'FrameLayout') or s.endswith('ViewPager') else (
        1 if s == 'SmartRefreshLayout' else 2)


def move_into_refresh(text):
    """Moves the nearest sibling list of one empty SmartRefreshLayout into it; None when none is left."""
    root = parse(text)
    for n in walk(root):
        if n.short != 'SmartRefreshLayout' or n.kids or n.parent is None:
            continue
        sibs = n.parent.kids
        i = sibs.index(n)
        # the page's own list (named like one) before a list of tabs or filters; then the nearest
        main = re.compile(r'(?i)^@\+id/(m_?)?(recycler_?view|rv|rv_?list|list_?view|list|refresh\w*recycler)$')
        order = sorted((k for k in sibs if k is not n),
                       key=lambda k: (not main.match(k.a('id') or ''), abs(sibs.index(k) - i), sibs.index(k) < i))
        lst = next((k for k in order if k.short in LISTS or k.short.endswith('WebView')), None)
        # else a sibling refresh layout with its list (two versions' refresh layouts, nested), else the next view
        lst = lst or next((k for k in order if k.short == 'SmartRefreshLayout' and k.kids), None) or next(
            (k for k in sibs[i + 1:] if k.tag not in ('include', 'merge') and k.short not in HELPERS), None)
        if lst is None:
            continue
        body = text[lst.s:lst.e]
        body = re.sub(r'(\sandroid:layout_height=")[^"]*"', r'\1match_parent"', body, count=1)
        line_s = text.rfind('\n', 0, lst.s) + 1
        indent = text[line_s:lst.s] if not text[line_s:lst.s].strip() else '    '
        cut_s = line_s if not text[line_s:lst.s].strip() else lst.s
        cut_e = lst.e + (1 if text[lst.e:lst.e + 1] == '\n' else 0)
        n_line = text.rfind('\n', 0, n.s) + 1
        n_indent = text[n_line:n.s] if not text[n_line:n.s].strip() else ''
        if n.selfclose:
            inner = '>\n%s    %s\n%s</%s>' % (n_indent, body, n_indent, n.tag)
            repl = (n.ins, n.se, inner)
        else:
            repl = (n.se, n.se, '\n%s    %s\n%s' % (n_indent, body, n_indent))
        edits = sorted([(cut_s, cut_e, ''), repl], reverse=True)
        for s, e, new in edits:
            text = text[:s] + new + text[e:]
        return text
    return None


DRAWER_ID = re.compile(r'(?i)filter|drawer|frame|fragment|container|right')


def wrap_drawer_content(text):
    """A DrawerLayout lays every child without a gravity over the whole screen: its content views go,
    in order, into one vertical LinearLayout, and the panel the code fills (a container named like a
    filter/frame/drawer) becomes the right-hand drawer the code opens. None when nothing is left to do."""
    root = parse(text)
    for n in walk(root):
        if n.short != 'DrawerLayout':
            continue
        loose = [k for k in n.kids if 'android:layout_gravity' not in k.attrs]
        if len(loose) < 2:
            continue
        drawer = None
        if not any('android:layout_gravity' in k.attrs for k in n.kids):
            drawer = next((k for k in reversed(loose) if k.short in ('FrameLayout', 'LinearLayout', 'ConstraintLayout',
                           'FragmentContainerView', 'NavigationView') and DRAWER_ID.search(k.a('id') or '')), None)
        content = [k for k in loose if k is not drawer]
        line_s = text.rfind('\n', 0, n.kids[0].s) + 1
        ind = text[line_s:n.kids[0].s] if not text[line_s:n.kids[0].s].strip() else '    '
        parts = [ind + '<LinearLayout android:layout_width="match_parent" android:layout_height="match_parent" android:orientation="vertical">']
        parts += [ind + '    ' + text[k.s:k.e].replace('\n', '\n    ') for k in content]
        parts.append(ind + '</LinearLayout>')
        for k in n.kids:
            if k in content:
                continue
            body = text[k.s:k.e]
            if k is drawer:
                body = body[:k.ins - k.s] + ' android:layout_gravity="right"' + body[k.ins - k.s:]
            parts.append(ind + body)
        end = n.kids[-1].e
        return text[:line_s] + '\n'.join(parts) + text[end:]
    return None


# ---- tapped views -------------------------------------------------------------------------------

def file_layouts(t, binding_layouts):
    lays = set(re.findall(r'R\.layout\.(\w+)', t)) | set(re.findall(r'kotlinx\.android\.synthetic\.main\.(\w+)', t))
    for b in set(re.findall(r'\b(\w+Binding)\b', t)):
        lays |= binding_layouts.get(b, {re.sub(r'(?<!^)(?=[A-Z])', '_', b[:-7]).lower()})
    return {l for l in lays if os.path.exists(os.path.join(LAYOUT, l + '.xml'))}


def sources():
    for dp, dn, fn in os.walk(os.path.join(ROOT, 'src', 'main', 'java')):
        for f in fn:
            if f.endswith(('.kt', '.java')):
                yield f, open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()


def tapped_ids():
    """layout -> ids tapped by the code that uses it ('' for code whose layout is not found), and ids given text."""
    binding_layouts = {}
    for f, t in sources():
        if 'Binding' in f:
            for c in re.findall(r'class\s+(\w+Binding)\b', t):
                binding_layouts.setdefault(c, set()).update(re.findall(r'R\.layout\.(\w+)', t))
    taps, texts = {}, set()
    pat = [re.compile(r'\b(\w+)\s*[?!]*\.\s*(?:setOnClickListener|setOnSingleClickListener|onClick|setOnThrottledClickListener|singleClick|clickWithTrigger|throttleClick|setOnClick\w*|setClickListener)\s*[({]'),
           re.compile(r'\b[Ii]d\.(\w+)\s*(?:,|->|:|\))')]
    for f, t in sources():
        ids = set(pat[0].findall(t))
        for line in t.splitlines():
            if re.search(r'[Cc]lick|case R\.id|R\.id\.\w+\s*->|getView\(R\.id', line):
                ids.update(pat[1].findall(line + ','))
        for lay in file_layouts(t, binding_layouts) or {''}:
            taps.setdefault(lay, set()).update(ids)
        texts.update(re.findall(r'\b(\w+)\s*[?!]*\.\s*(?:text\s*=(?!=)|setText\s*\()', t))
        texts.update(re.findall(r'setText\(\s*(?:\w+\.)*[Ii]d\.(\w+)', t))
    return taps, texts


def word_of(name):
    name = re.sub(r'^m(?=[A-Z])', '', name)
    parts = [w.lower() for w in re.findall(r'[A-Z]+(?![a-z])|[A-Z]?[a-z]+|\d+', name)]
    junk = {'tv', 'iv', 'btn', 'bt', 'img', 'll', 'rl', 'fl', 'cl', 'view', 'v', 'txt', 'tx', 'lin', 'rel', 'ib', 'text', 'button', 'layout', 'ly', 'lay', 'id', 'item', 'rb', 'cb', 'sw', 'ic'}
    while parts and parts[0] in junk:
        parts.pop(0)
    while parts and parts[-1] in junk:
        parts.pop()
    return ' '.join(parts).capitalize() or 'Open'


def esc(s):
    """A string resource value as aapt reads it."""
    return s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"')


def word_ref(p, word):
    key = 'tap_' + re.sub(r'\W+', '_', word.lower()).strip('_')
    p.words[key] = esc(word)
    return '@string/' + key


def words(p, root, ids):
    taps, texts = ids
    lay = p.name[:-4]
    tapped = taps.get(lay, set()) | taps.get('', set())
    for n in walk(root):
        vid = (n.a('id') or '').split('/')[-1]
        camel = re.sub(r'_(\w)', lambda m: m.group(1).upper(), vid)
        names = {vid, camel, re.sub(r'^m(?=[A-Z])', '', camel)}
        names |= {k[0].lower() + k[1:] for k in names if k}
        hit = bool(vid) and bool(names & tapped)
        if n.short in ('ImageView', 'AppCompatImageView', 'ImageButton', 'AppCompatImageButton') and not any(
                a in n.attrs for a in ('android:src', 'app:srcCompat', 'android:background')):
            if n.a('onClick') or hit:
                p.put(n, 'android:src', '@drawable/ic_image_placeholder')
                p.put(n, 'android:contentDescription', word_ref(p, word_of(n.a('onClick') or vid)))
            continue
        if not TEXTY.search(n.short) or n.short.endswith('EditText') or names & texts:
            continue
        if any(a in n.attrs for a in ('android:text', 'android:drawableStart', 'android:drawableLeft', 'android:drawableTop',
                                      'android:drawableEnd', 'android:drawableRight', 'android:background', 'android:hint')):
            continue
        if n.a('onClick'):
            p.put(n, 'android:text', word_ref(p, word_of(n.a('onClick'))))
        elif hit:
            p.put(n, 'android:text', word_ref(p, word_of(vid)))


def hints():
    """(layout, id) -> the text the code's own toast asks for when that EditText is left empty."""
    out = {}
    toast = re.compile(r'(?:showInfo|showToast|toast|showShort|showLong|showMsg|show)\(\s*"((?:请输入|请填写)[^"]*)"')
    for dp, dn, fn in os.walk(os.path.join(ROOT, 'src', 'main', 'java')):
        for f in fn:
            if not f.endswith(('.kt', '.java')):
                continue
            t = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
            if not toast.search(t):
                continue
            lays = set(re.findall(r'R\.layout\.(\w+)', t))
            for b in re.findall(r'\b(\w+)Binding\b', t):
                lays.add(re.sub(r'(?<!^)(?=[A-Z])', '_', b).lower())
            lays = [l for l in lays if os.path.exists(os.path.join(LAYOUT, l + '.xml'))]
            var = dict(re.findall(r'(?:val|var|String)\s+(\w+)\s*=\s*(?:[\w.?!]*\.)?(\w+)\s*[?!]*\.\s*(?:text|getText\(\))', t))
            lines = t.splitlines()
            for i, line in enumerate(lines):
                m = toast.search(line)
                if not m:
                    continue
                for back in lines[max(0, i - 3):i + 1][::-1]:
                    if not re.search(r'isEmpty|isBlank|isNullOrEmpty|isNullOrBlank|length', back):
                        continue
                    names = re.findall(r'(\w+)\s*[?!]*\.\s*(?:text|getText\(\))', back) + [var[w] for w in re.findall(r'\w+', back) if w in var]
                    for name in names:
                        for lay in lays:
                            out.setdefault((lay, name), m.group(1))
                    break
    return out


def hint_edits(p, root, found):
    lay = p.name[:-4]
    for n in walk(root):
        if not n.short.endswith('EditText') or 'android:hint' in n.attrs or 'android:text' in n.attrs:
            continue
        vid = (n.a('id') or '').split('/')[-1]
        camel = re.sub(r'_(\w)', lambda m: m.group(1).upper(), vid)
        keys = {vid, camel, re.sub(r'^m(?=[A-Z])', '', camel)}
        keys |= {k[0].lower() + k[1:] for k in keys if k}
        text = next((found[(lay, k)] for k in sorted(keys) if (lay, k) in found), None)
        if text:
            key = 'hint_' + lay + '_' + vid
            p.words[key] = esc(text)
            p.put(n, 'android:hint', '@string/' + key)


def load_words():
    if not os.path.exists(WORDS):
        return {}
    return dict(re.findall(r'<string name="([^"]+)">([^<]*)</string>', open(WORDS, encoding='utf-8').read()))


def save_words(w):
    body = ''.join('    <string name="%s">%s</string>\n' % (k, v) for k, v in sorted(w.items()))
    new = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Words on tapped views that show no text (tools/layout_pass.py) -->\n<resources>\n%s</resources>\n' % body
    if not os.path.exists(WORDS) or open(WORDS, encoding='utf-8').read() != new:
        open(WORDS, 'w', encoding='utf-8').write(new)


def run(name, ids, w, found):
    path = os.path.join(LAYOUT, name)
    text = orig = open(path, encoding='utf-8').read()
    for step in (move_into_refresh, wrap_drawer_content):
        while True:
            moved = step(text)
            if moved is None:
                break
            text = moved
    for step in ('chain', 'fill', 'words'):
        root = parse(text)
        p = Pass(name, text, w)
        for n in walk(root):
            if step == 'chain' and n.short == 'ConstraintLayout':
                chain_constraint(p, n)
            elif step == 'chain' and n.short == 'RelativeLayout':
                chain_relative(p, n)
            elif step == 'chain' and n.short == 'CoordinatorLayout':
                anchor_coordinator(p, n)
            elif step == 'chain' and n.tag == 'FrameLayout':
                frame_to_linear(p, n)
            elif step == 'fill':
                fill_linear(p, n)
                if n.short == 'ConstraintLayout':
                    zero_heights(p, n)
        if step == 'words':
            words(p, root, ids)
            hint_edits(p, root, found)
        text = p.apply()
    if 'app:' in text and 'xmlns:app=' not in text:
        root = parse(text)
        text = text[:root.ins] + ' ' + APPNS + text[root.ins:]
    if text != orig:
        open(path, 'w', encoding='utf-8').write(text)
        return True
    return False


def flagged(name):
    root = parse(open(os.path.join(LAYOUT, name), encoding='utf-8').read())
    for n in walk(root):
        if n.short == 'SmartRefreshLayout' and not n.kids:
            return True
        if n.short in ('ConstraintLayout', 'RelativeLayout') and len([k for k in n.kids if k.tag != 'include' and drawn(k)
                and not positioned(k) and k.a('visibility') != 'gone']) >= 2:
            return True
    return False


def main():
    names = [a for a in sys.argv[1:] if a.endswith('.xml')]
    if not names:
        listed = [l.strip() for l in open(os.path.join(ROOT, 'tools', 'gen_layouts.list')) if l.strip()]
        names = [l if l.endswith('.xml') else l + '.xml' for l in listed]
        # hand-made layouts only where they stack views or leave a refresh layout empty
        names += [f for f in sorted(os.listdir(LAYOUT)) if f.endswith('.xml') and f not in names and flagged(f)]
    names = [n for n in names if os.path.exists(os.path.join(LAYOUT, n))]
    ids, w, found = tapped_ids(), load_words(), hints()
    for f, src in sources():
        USED.update(re.findall(r'\b(\w+)\b', re.sub(r'(?m)^\s*(import|package)\s.*$', '', src)))
    changed = [n for n in names if run(n, ids, w, found)]
    save_words(w)
    print('%d of %d layouts changed' % (len(changed), len(names)))


if __name__ == '__main__':
    main()

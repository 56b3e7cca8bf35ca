#!/usr/bin/env python3
"""Writes the resources the code names besides layouts and ids: strings, colours, dimens, styles,
attrs (declare-styleable), anims, menus, drawables and mipmaps.

Each is made only where the code names it (R.<type>.<name> in any R class, or a first-commit
number whose type the tables or the use show) and no hand-written file under src/main/res nor an
AAR defines it already. The art is a placeholder: a small solid PNG each (a selector of two solid
shapes where the name says it switches states), its colour taken from the name, so two states of a
control differ and text on a background stays readable.
Files this script writes carry its name (XML comment, PNG tEXt chunk) and are replaced or removed
on the next run; other files are never touched.
Usage: python3 tools/gen-values.py   (then tools/pin-resources.py)"""
import colorsys, glob, hashlib, html, os, re, struct, sys, zlib

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import reslib

RES = reslib.RES
MARK = 'made by tools/gen-values.py'

pins = reslib.names()
v2n = reslib.value_names(pins)
srcs = reslib.sources()
sym = reslib.symbolic_names(srcs)
lits = reslib.literal_values(srcs)

# ---------------------------------------------------------------- what the code needs
needed = {t: set(n) for t, n in sym.items()}
for v in lits:
    tn = v2n.get(v)
    if tn:
        needed.setdefault(tn[0], set()).add(tn[1])
# numbers the code uses with another type byte than the first commit's: named here, pinned nowhere
LITERAL_ONLY = {
    # 0x7f11xxxx strings and 0x7f1202af as a dialog theme come from a build where string was type
    # 0x11 and style 0x12; their call sites want R.string.<name> / R.style.<name>
    ('string', 'filter_location_unset'): '选择地区',
    ('string', 'filter_use_input'): '手动输入',
    ('string', 'filter_use_slider'): '滑动选择',
    ('string', 'filter_max_under_min'): '最大值不能小于最小值',
    ('string', 'filter_min_over_max'): '最小值不能大于最大值',
}
for (t, n) in LITERAL_ONLY:
    needed.setdefault(t, set()).add(n)
# the library resources the first commit's tables name for the count-down view (its stand-in reads them)
needed['string'].update(['colon', 'single_countdown', 'single_countdown_end'])
needed.setdefault('style', set()).add('GuideDialog')

VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'bool': 'bool', 'integer': 'integer',
              'array': 'array', 'string-array': 'array', 'integer-array': 'array', 'attr': 'attr', 'plurals': 'plurals',
              'declare-styleable': 'styleable', 'drawable': 'drawable'}


def scan(files, skip_mine):
    d = set()
    for f in files:
        folder = os.path.basename(os.path.dirname(f)).split('-')[0]
        if folder == 'values':
            s = open(f, encoding='utf-8', errors='replace').read()
            if skip_mine and MARK in s:
                continue
            for tag, n in re.findall(r'<([\w-]+)\s+name="([\w.:]+)"', s):
                if tag in VALUE_TAGS:
                    d.add((VALUE_TAGS[tag], n.replace('.', '_')))
            for t, n in re.findall(r'<item\s+type="(\w+)"\s+name="(\w+)"', s):
                d.add((t, n))
        else:
            if skip_mine and is_mine(f):
                continue
            d.add((folder, os.path.basename(f).split('.')[0]))
    return d


def is_mine(f):
    try:
        with open(f, 'rb') as fh:
            return MARK.encode() in fh.read(400)
    except OSError:
        return False


def aar_res_files():
    dirs = [os.path.join(reslib.ROOT, 'target')] + ([os.environ['BUILD_DIR']] if os.environ.get('BUILD_DIR') else []) + glob.glob('/work/target-res')
    out = []
    for d in dirs:
        out += glob.glob(os.path.join(d, 'aar/*/res/*/*'))
    return out


hand = scan(glob.glob(os.path.join(RES, '*/*')), True)
aar = scan(aar_res_files(), False)


def todo(t):
    return sorted(n for n in needed.get(t, ()) if (t, n) not in hand and (t, n) not in aar and re.match(r'^\w+$', n))


# ---------------------------------------------------------------- colours
NAMED = {'white': 'FFFFFF', 'baise': 'FFFFFF', 'black': '000000', 'heise': '000000', 'transparent': '00000000', 'red': 'E53935',
         'hong': 'E53935', 'green': '00AE66', 'lv': '00AE66', 'blue': '1E88E5', 'lan': '1E88E5', 'gray': '999999', 'grey': '999999',
         'orange': 'FF8C00', 'orage': 'FF8C00', 'yello': 'FBC02D', 'gold': 'D5AA48', 'golden': 'D5AA48', 'silver': 'B0B0B0',
         'copper': 'B87333', 'salmon': 'FA8072', 'rose': 'E91E63', 'primary': '00AE66', 'theme': '00AE66', 'divider': 'E5E5E5',
         'line': 'E5E5E5', 'bg': 'F5F5F5', 'background': 'F5F5F5', 'mask': '80000000', 'text': '333333', 'title': '333333',
         'warn': 'FF5722', 'zuanshi': '7B8EE1', 'diamond': '7B8EE1', 'crown': 'D5AA48', 'vip': 'D5AA48'}


def hue_of(name, lo=0.0, hi=1.0):
    h = int(hashlib.md5(name.encode()).hexdigest()[:8], 16) / 0xffffffff
    return lo + (hi - lo) * h


def rgb_hex(h, s, v):
    r, g, b = colorsys.hsv_to_rgb(h, s, v)
    return '%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))


def color_value(name):
    low = name.lower()
    m = re.search(r'(?:^|[_a-z])([0-9a-fA-F]{8}|[0-9a-fA-F]{6})(?:$|_)', name) or re.search(r'([0-9a-fA-F]{6})$', name)
    if m and re.search(r'\d', m.group(1)):
        return '#' + m.group(1).upper()
    m = re.search(r'_([0-9a-fA-F]{3})$', name) or re.search(r'^_([0-9a-fA-F]{3})$', name)
    if m:
        return '#' + ''.join(c * 2 for c in m.group(1)).upper()
    m = re.search(r'(?:^|_)(\d{1,2})$', name)
    if m and re.search(r'(text|black|grey|gray|_)', low):
        d = m.group(1)
        return '#' + (d * 6)[:6] if len(d) == 1 else '#' + (d * 3)[:6]
    for k in sorted(NAMED, key=len, reverse=True):
        if k in low:
            v = NAMED[k]
            if 'translucent' in low or '_50' in low:
                v = '80' + v[-6:]
            return '#' + v
    return '#' + rgb_hex(hue_of(name), 0.55, 0.75)


# ---------------------------------------------------------------- strings (Chinese where the code or the jobs maps tell it)
STRINGS = {
    'adv_video_tab_count': '%1$s(%2$s)', 'amh_no_quote': '暂无报价', 'app_name': '苗木交易', 'be_the_first_to_post_price': '快来第一个报价吧',
    'chat_tip_2': '与&lt;font color="#00ae66"&gt;%s&lt;/font&gt;聊天', 'chose_current_localtion': '选择当前位置',
    'common_firend': '你和%s有共同好友', 'complete': '完成', 'console_gent': '男', 'console_lady': '女', 'drawer_advanced': '高级筛选',
    'drawer_simple': '简单筛选', 'dw': '定位中…', 'gender_male': '男', 'gender_male2': '女',
    'http_exception_connect_timeout': '连接超时，请稍后重试', 'http_exception_host': '无法连接服务器', 'http_exception_network': '网络不可用，请检查网络',
    'http_exception_unknow_error': '未知错误', 'http_exception_url': '地址错误', 'http_server_error': '服务器错误',
    'http_unknow_3_9_8_result': '请求失败，请稍后重试', 'http_unknow_error': '未知错误', 'jt_jf_finish': '今日已签到',
    'label_female': '女', 'label_male': '男', 'loading': '加载中…', 'main_msg_create_teamchat': '发起群聊',
    'main_msg_list_delete_friend': '删除好友', 'main_msg_list_message_mute_title': '消息免打扰',
    'message_out_warehouse': '<![CDATA[库存%1$s <font color="%2$s">%3$s%4$s</font> 变更后%5$s]]>',
    'modify_mobile_hint': '当前手机号：%s', 'my_ask_to_buy_tab1': '已结束', 'my_ask_to_buy_tab2': '求购中',
    'network_is_not_available': '网络不可用，请检查网络', 'no_address_selected': '未选择地址', 'no_quote_person': '暂无人报价',
    'no_quote_person_': '暂无人报价', 'not_company_info': '暂无公司信息', 'not_post_price': '暂无报价', 'ok': '确定', 'one': '暂无报价',
    'onsale_hint': '在售%s种', 'permission_allow_msg_camera_audio_storage': '请允许相机、麦克风和存储权限',
    'permission_app_list_reason': '需要读取应用列表', 'permission_audio_reason': '需要麦克风权限用于语音消息',
    'permission_audio_reason_ref': '麦克风权限被拒绝，请在设置中开启', 'permission_camera_qr': '需要相机权限用于扫码',
    'permission_camera_qr_ref': '相机权限被拒绝，无法扫码', 'permission_camera_reason': '需要相机权限用于拍照',
    'permission_camera_reason_ref': '相机权限被拒绝，请在设置中开启', 'permission_contact_and_msg': '需要通讯录和短信权限',
    'permission_contact_reason': '需要通讯录权限用于添加好友', 'permission_contact_reason_and_msg_ref': '通讯录和短信权限被拒绝，请在设置中开启',
    'permission_contact_reason_ref': '通讯录权限被拒绝，请在设置中开启', 'permission_dialog_title': '权限申请',
    'permission_get_fail_tips': '获取权限失败', 'permission_location_reason': '需要定位权限用于显示附近苗木',
    'permission_location_reason_ref': '定位权限被拒绝，请在设置中开启', 'permission_msg': '需要短信权限',
    'permission_msg_camera_audio_storage': '需要相机、麦克风和存储权限', 'permission_msg_ref': '短信权限被拒绝，请在设置中开启',
    'permission_no_call_tips': '没有拨打电话权限', 'permission_no_storage_tips': '没有存储权限',
    'permission_phone_reason': '需要电话权限用于联系卖家', 'permission_phone_reason_ref': '电话权限被拒绝，请在设置中开启',
    'permission_storage_reason': '需要存储权限用于保存图片', 'permission_storage_reason_ref': '存储权限被拒绝，请在设置中开启',
    'quotes_none': '暂无报价', 'remove': '移除', 'remove_bind_relation': '解除绑定关系', 'save': '保存', 'share_order_tot': '%s/300',
    'still_no_one_quote': '还没有人报价', 'suggesst_tips_no_300': '%s/300', 'text_contact_person': '联系人：%s',
    'tv_contact_nick': '&lt;font color="#00ae66"&gt;%s&lt;/font&gt;', 'tv_for_sale_in': '%s种', 'user_finish_photograph_hint': '完成(%1$s/%2$s)',
    'user_preview_photograph_hint': '预览(%1$s/%2$s)', 'valid_day': '有效期%s天', 'verify_code_tip': '验证码已发送至%s',
    'wd_tab_title_format': '%1$s(%2$s)',
    # the count-down view's own (cc.solrevel.zcountdownviewlib.R.string)
    'colon': ':', 'single_countdown': '%s秒后重新获取', 'single_countdown_end': '重新获取验证码',
    # numbers of the first commit (names made in tools/reslib.py: str_<value>)
    'str_7f120023': '已成功添加苗木名称，', 'str_7f120024': '审核通过后', 'str_7f120025': '即可使用',
    'str_7f120068': '暂无操作', 'str_7f12007e': '可提现余额：', 'str_7f120086': '发送中', 'str_7f1200b2': '人抄送', 'str_7f1200ea': '不限',
    'str_7f120159': '提醒', 'str_7f12015c': '苗木', 'str_7f12016e': '看苗', 'str_7f1201e0': '期', 'str_7f1201e1': '不分期',
    'str_7f12022b': '网络不可用，请检查网络', 'str_7f12023b': '订单号：', 'str_7f1202aa': '报价', 'str_7f1202af': '引导',
    'str_7f1202cc': '删除好友失败', 'str_7f1202cd': '删除好友成功', 'str_7f1202ce': '删除好友后，与该好友的聊天记录也将删除',
    'str_7f1202db': 'qrcode_card.png', 'str_7f1202ed': '[白板] 已结束', 'str_7f120314': '[白板] 已发起', 'str_7f12032f': '%s/300',
    'str_7f120390': '上传失败，请重试',
}
STRINGS.update({n: t for (ty, n), t in LITERAL_ONLY.items() if ty == 'string'})


def string_value(name):
    if name in STRINGS:
        return STRINGS[name]
    return name.replace('_', ' ')


# ---------------------------------------------------------------- dimens
def dimen_value(name):
    m = re.match(r'^(?:dp|dip)_(\d+)(?:_(\d+))?$', name)
    if m:
        return m.group(1) + ('.' + m.group(2) if m.group(2) else '') + 'dp'
    m = re.match(r'^sp_(\d+)(?:_(\d+))?$', name)
    if m:
        return m.group(1) + ('.' + m.group(2) if m.group(2) else '') + 'sp'
    m = re.search(r'(\d+)px', name)
    if m:
        return m.group(1) + 'px'
    if 'text_size' in name or name.startswith('sp'):
        m = re.search(r'(\d+)$', name)
        return (m.group(1) if m and 8 <= int(m.group(1)) <= 30 else '14') + 'sp'
    if 'height' in name:
        return '48dp'
    m = re.search(r'_(\d+)$', name)
    if m and int(m.group(1)) <= 400:
        return m.group(1) + 'dp'
    return '16dp'


# ---------------------------------------------------------------- styles, attrs, anims, menus
DIALOG = '''        <item name="android:windowBackground">@android:color/transparent</item>
        <item name="android:windowNoTitle">true</item>
        <item name="android:windowIsFloating">true</item>
        <item name="android:backgroundDimEnabled">true</item>'''
STYLES = {
    'AlertDialogStyle': ('Theme.AppCompat.Light.Dialog', DIALOG),
    'CommentDialogStyle': ('Theme.AppCompat.Light.Dialog', DIALOG + '\n        <item name="android:windowSoftInputMode">adjustResize</item>'),
    'Dialog': ('Theme.AppCompat.Light.Dialog', DIALOG),
    'DialogStyle': ('Theme.AppCompat.Light.Dialog', DIALOG),
    'MiaoCustomDialog': ('Theme.AppCompat.Light.Dialog', DIALOG),
    'MyDialog': ('Theme.AppCompat.Light.Dialog', DIALOG),
    'GuideDialog': ('Theme.AppCompat.Light.Dialog', DIALOG.replace('"android:windowIsFloating">true', '"android:windowIsFloating">false')),
    'activityDialog': ('Theme.AppCompat.Light.Dialog', DIALOG),
    'alertTheme': ('Theme.AppCompat.Light.Dialog.Alert', ''),
    'check_dialog': ('Theme.AppCompat.Light.Dialog', DIALOG),
    'loading_dialog': ('Theme.AppCompat.Light.Dialog', DIALOG + '\n        <item name="android:backgroundDimEnabled">false</item>'),
    'alertAnimation': ('@android:style/Animation', '''        <item name="android:windowEnterAnimation">@anim/from_bottom</item>
        <item name="android:windowExitAnimation">@anim/anim_bottom_out</item>'''),
    'picture_mc_style': ('picture.default.style', ''),
    'picture_default_style': ('picture.default.style', ''),
    # numbers of the first commit (Style_<value>): dialog themes and the text appearances of spans
    'Style_7f130137': ('Theme.AppCompat.Light.Dialog', DIALOG),
    'Style_7f1304fc': ('Theme.AppCompat.Light.Dialog', DIALOG),
    'Style_7f130515': ('Theme.AppCompat.Light.Dialog', DIALOG),
    'Style_7f130520': ('TextAppearance.AppCompat', '        <item name="android:textColor">#00AE66</item>\n        <item name="android:textSize">14sp</item>'),
    'Style_7f130521': ('TextAppearance.AppCompat', '        <item name="android:textColor">#333333</item>\n        <item name="android:textSize">14sp</item>'),
    'Style_7f130522': ('TextAppearance.AppCompat', '        <item name="android:textColor">#999999</item>\n        <item name="android:textSize">14sp</item>'),
}

# declare-styleable: the attrs in the order the code reads them by index (aapt 1 numbers a
# styleable's attrs in the order they are first declared)
STYLEABLES = {
    'RoundImageView': [('riv_circle', 'boolean'), ('riv_cornerRadius', 'dimension')],
    'NumberAddSubView': [('nas_maxValue', 'integer'), ('nas_minValue', 'integer'), ('nas_value', 'integer')],
    'CustomRingProgressBar': [('crp_innerCircleColor', 'color'), ('crp_innerCircleShadowColor', 'color'), ('crp_innerRadius', 'dimension'),
                              ('crp_roundCap', 'boolean'), ('crp_backgroundColor', 'color'), ('crp_innerOffset', 'dimension'),
                              ('crp_ringRadius', 'dimension'), ('crp_ringColor', 'color'), ('crp_textOffset', 'dimension'),
                              ('crp_ringWidth', 'dimension'), ('crp_arcOffset', 'dimension'), ('crp_gradientColor1', 'color'),
                              ('crp_gradientColor2', 'color'), ('crp_gradientColor3', 'color'), ('crp_gradientColor4', 'color'),
                              ('crp_startAngle', 'float'), ('crp_progressWidth', 'dimension'), ('crp_progressValue', 'float'),
                              ('crp_innerTextColor', 'color'), ('crp_innerTextSize', 'dimension'), ('crp_subTextColor', 'color'),
                              ('crp_subTextSize', 'dimension')],
    'LinearColorProgressBar': [('lcp_bgColor1', 'color'), ('lcp_bgColor2', 'color'), ('lcp_cornerRadius', 'dimension'),
                               ('lcp_gradientBackground', 'boolean'), ('lcp_gradientProgress', 'boolean'), ('lcp_progressValue', 'float'),
                               ('lcp_backgroundColor', 'color'), ('lcp_progressColor', 'color'), ('lcp_progressColor1', 'color'),
                               ('lcp_progressColor2', 'color')],
    'RoundedRectProgressBar': [('rrp_backColor', 'color'), ('rrp_progressColor', 'color'), ('rrp_textColor', 'color')],
    'ListDataView': [('ldv_refreshEnabled', 'boolean')],
    'FlowTagForMiaomuName': [('ftm_horizontalSpacing', 'dimension'), ('ftm_rowSpacing', 'dimension'), ('ftm_verticalSpacing', 'dimension')],
}

ANIMS = {
    'fade_in': '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromAlpha="0.0" android:toAlpha="1.0" />',
    'fade_out': '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromAlpha="1.0" android:toAlpha="0.0" />',
    'tip': '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="600" android:fromAlpha="0.2" android:toAlpha="1.0" />',
    'slide_in_left': '<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromXDelta="-100%p" android:toXDelta="0" />',
    'slide_out_left': '<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromXDelta="0" android:toXDelta="-100%p" />',
    'from_bottom': '<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromYDelta="100%p" android:toYDelta="0" />',
    'anim_bottom_out': '<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromYDelta="0" android:toYDelta="100%p" />',
    'popshow_anim': '<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromYDelta="100%p" android:toYDelta="0" />',
    'search_bar_top_in': '<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="250" android:fromYDelta="-100%" android:toYDelta="0" />',
    'search_bar_top_out': '<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="250" android:fromYDelta="0" android:toYDelta="-100%" />',
    'float_img': '<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="800" android:fromYDelta="0" android:toYDelta="-10%" android:repeatCount="infinite" android:repeatMode="reverse" />',
    'fragmet_x_value2': '<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromXDelta="100%p" android:toXDelta="0" />',
    'fragmet_x_value4': '<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromXDelta="0" android:toXDelta="-100%p" />',
}

MENUS = {
    'menu_add_point_quality': [('item_one', '1天内'), ('item_two', '7天内'), ('item_three', '30天内')],
}


# ---------------------------------------------------------------- PNG placeholders
def png(w, h, rgba):
    raw = b''.join(b'\x00' + bytes(rgba) * w for _ in range(h))

    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
            + chunk(b'tEXt', b'Software\x00' + MARK.encode()) + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


ON = re.compile(r'(select|checked|check_on|pressed|press|_on$|_on_|focus|active|_yes|_true|_sel$|_s$|_h$|light|hover)', re.I)
OFF = re.compile(r'(unselect|uncheck|normal|_off$|_off_|_no$|default|_false|disable|_un$|_n$|gray|grey|_nor)', re.I)


def art_color(name):
    """RGBA for a placeholder: states apart (on: strong, off: pale grey), backgrounds pale so text
    stays readable, icons mid-tone so they show on white."""
    low = name.lower()
    if OFF.search(low):
        return (0xD6, 0xD6, 0xD6, 0xFF)
    if ON.search(low):
        h = hue_of(name, 0.25, 0.45)
        c = rgb_hex(h, 0.75, 0.70)
    elif re.search(r'^(bg|shape|back_?ground|corner|border|round|solid|stroke)|_bg', low):
        c = rgb_hex(hue_of(name), 0.18, 0.97)
    elif 'white' in low:
        c = 'F4F4F4'
    elif 'black' in low:
        c = '303030'
    else:
        c = rgb_hex(hue_of(name), 0.55, 0.78)
    return (int(c[0:2], 16), int(c[2:4], 16), int(c[4:6], 16), 0xFF)


def selector_xml(name):
    on = rgb_hex(hue_of(name, 0.25, 0.45), 0.75, 0.70)
    return ('<?xml version="1.0" encoding="utf-8"?>\n<!-- %s: two states, two colours -->\n'
            '<selector xmlns:android="http://schemas.android.com/apk/res/android">\n'
            '    <item android:state_checked="true"><shape><solid android:color="#%s" /><size android:width="24dp" android:height="24dp" /></shape></item>\n'
            '    <item android:state_selected="true"><shape><solid android:color="#%s" /><size android:width="24dp" android:height="24dp" /></shape></item>\n'
            '    <item android:state_pressed="true"><shape><solid android:color="#%s" /><size android:width="24dp" android:height="24dp" /></shape></item>\n'
            '    <item><shape><solid android:color="#D6D6D6" /><size android:width="24dp" android:height="24dp" /></shape></item>\n'
            '</selector>\n') % (MARK, on, on, on)


def animation_xml(name):
    on = rgb_hex(hue_of(name, 0.25, 0.45), 0.75, 0.70)
    return ('<?xml version="1.0" encoding="utf-8"?>\n<!-- %s: two frames, two colours -->\n'
            '<animation-list xmlns:android="http://schemas.android.com/apk/res/android" android:oneshot="false">\n'
            '    <item android:duration="300"><shape><solid android:color="#%s" /><size android:width="24dp" android:height="24dp" /></shape></item>\n'
            '    <item android:duration="300"><shape><solid android:color="#D6D6D6" /><size android:width="24dp" android:height="24dp" /></shape></item>\n'
            '</animation-list>\n') % (MARK, on)


# ---------------------------------------------------------------- writing
written = set()


def put(path, data):
    path = os.path.join(RES, path)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if isinstance(data, str):
        data = data.encode('utf-8')
    old = open(path, 'rb').read() if os.path.exists(path) else None
    if old is not None and MARK.encode() not in old[:400]:
        return
    if old != data:
        open(path, 'wb').write(data)
    written.add(os.path.abspath(path))


def values_file(fname, body):
    put('values/' + fname, '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s -->\n<resources>\n%s</resources>\n' % (MARK, body))


def main():
    values_file('gen_strings.xml', ''.join('    <string name="%s">%s</string>\n' % (n, string_value(n)) for n in todo('string')))
    values_file('gen_colors.xml', ''.join('    <color name="%s">%s</color>\n' % (n, color_value(n)) for n in todo('color')))
    values_file('gen_dimens.xml', ''.join('    <dimen name="%s">%s</dimen>\n' % (n, dimen_value(n)) for n in todo('dimen')))
    body = ''
    have_picture = ('style', 'picture_default_style') in aar
    for n in todo('style'):
        parent, items = STYLES.get(n, ('Theme.AppCompat.Light.Dialog', DIALOG))
        if parent == 'picture.default.style' and not have_picture:
            parent = 'Theme.AppCompat.Light.NoActionBar'
        body += '    <style name="%s" parent="%s">%s</style>\n' % (n, parent, ('\n' + items + '\n    ') if items else '')
    values_file('gen_styles.xml', body)
    body = ''
    for n in sorted(needed.get('styleable', ())):
        if ('styleable', n) in hand or ('styleable', n) in aar:
            continue
        attrs = STYLEABLES.get(n, [])
        body += '    <declare-styleable name="%s">\n%s    </declare-styleable>\n' % (
            n, ''.join('        <attr name="%s" format="%s" />\n' % a for a in attrs))
    values_file('gen_attrs.xml', body)
    for n in todo('anim'):
        put('anim/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s -->\n%s\n' % (
            MARK, ANIMS.get(n, ANIMS['fade_in'])))
    for n in todo('menu'):
        items = MENUS.get(n, [])
        put('menu/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s -->\n<menu xmlns:android="http://schemas.android.com/apk/res/android">\n%s</menu>\n' % (
            MARK, ''.join('    <item android:id="@+id/%s" android:title="%s" />\n' % (i, html.escape(t)) for i, t in items)))
    # drawables of files that take a drawable as an AnimationDrawable: an animation-list
    animated = set()
    for s in srcs:
        if re.search(r'\(\s*AnimationDrawable\s*\)|as\s+AnimationDrawable', s.text):
            for m in re.finditer(r'(?:R\.drawable\.(\w+)|\b(2131\d{6})\b)', s.text):
                n = m.group(1) or (v2n.get(int(m.group(2))) or ('', ''))[1]
                if n:
                    animated.add(n)
    body = ''
    for n in todo('drawable'):
        if n in animated and re.match(r'^[a-z0-9_]+$', n):
            put('drawable/%s.xml' % n, animation_xml(n))
        elif not re.match(r'^[a-z0-9_]+$', n):
            # no file may carry this name: a colour drawable in values
            c = color_value(n) if re.search(r'[0-9a-fA-F]{6}', n) else '#' + '%02X%02X%02X' % art_color(n)[:3]
            body += '    <drawable name="%s">%s</drawable>\n' % (n, c)
        elif re.search(r'selector|^sel_|_sel$|_selector$', n):
            put('drawable/%s.xml' % n, selector_xml(n))
        else:
            put('drawable/%s.png' % n, png(24, 24, art_color(n)))
    values_file('gen_drawables.xml', body)
    for n in todo('mipmap'):
        put('mipmap/%s.png' % n, png(48, 48, art_color(n)))
    # what this script wrote before and no longer needs
    removed = 0
    for f in glob.glob(os.path.join(RES, '*/*')):
        if os.path.abspath(f) not in written and is_mine(f):
            os.remove(f)
            removed += 1
    counts = {t: len(todo(t)) for t in ('string', 'color', 'dimen', 'style', 'anim', 'menu', 'drawable', 'mipmap')}
    print('gen-values: %s; %d files, %d old removed' % (counts, len(written), removed))
    unknown = [n for n in todo('string') if n not in STRINGS]
    if unknown:
        print('  strings with no text here (the name stands in): ' + ', '.join(unknown))
    print('  numbers of another build (call sites want a name): 0x7f11005b=R.string.filter_location_unset, '
          '0x7f110127=R.string.filter_use_input, 0x7f110128=R.string.filter_use_slider, 0x7f110172=R.string.filter_max_under_min, '
          '0x7f11017d=R.string.filter_min_over_max, 0x7f1202af (a dialog theme)=R.style.GuideDialog')


main()

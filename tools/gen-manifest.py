#!/usr/bin/env python3
"""Writes src/main/AndroidManifest.xml and res/xml/file_paths.xml.

- the version: versionCode the build number the app sends as its own (SystemUtil.getVersionCode), versionName 1.0;
- application: SampleApplication (Tinker, hands on to MyApplication) with @style/AppTheme;
- every concrete Activity, Service, BroadcastReceiver and ContentProvider class the build compiles (build/sources.txt)
  (found by what it extends, through the tree and the framework; a missing base class counts by
  its name: ...Activity, ...Service, ...Receiver), and those of stubs/ that the code starts by class;
- WelcomeActivity as MAIN/LAUNCHER, also taking VIEW/BROWSABLE links of the scheme the scheme
  helpers handle (selvano://), below the screens that take a link host of their own (LINKS);
- the actions the push SDKs send the app's push receivers and services (PUSH);
- the permissions the code asks for; the FileProvider the code names, with its paths xml.
Usage: python3 tools/gen-manifest.py"""
import os, re, sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import reslib

APP = 'com.selvano.android'
srcs = reslib.sources()
idx = reslib.ClassIndex(srcs)

KINDS = [('activity', 'android.app.Activity', r'Activity$'), ('service', 'android.app.Service', r'Service$'),
         ('receiver', 'android.content.BroadcastReceiver', r'Receiver$'), ('provider', 'android.content.ContentProvider', r'Provider$')]


def kind_of(fqn):
    chain = idx.supers(fqn)
    for k, base, _ in KINDS:
        if base in chain:
            return k
    last = chain[-1]
    if last != 'java.lang.Object' and not idx.exists(last):
        # the chain stops at a class that is missing (yet): its name tells
        simple = last.rsplit('.', 1)[-1].split('$')[-1]
        if simple in ('UI', 'TActivity', 'BaseActivity', 'BaseBindActivity', 'MyBaseActivity', 'BaseAc', 'BaseAppActivity'):
            return 'activity'
        for k, _, rx in KINDS:
            if re.search(rx, simple):
                return k
    return None


def concrete(fqn):
    info = idx.src.get(fqn)
    if not info:
        return True
    sup, s, flags = info
    if 'abstract' in flags:
        return False
    m = re.search(r'\b(abstract|open)?\s*(?:(?:public|private|protected|internal|final|static)\s+)*(?:class|object)\s+%s\b' % re.escape(fqn.rsplit('.', 1)[-1].split('$')[-1]), s.text)
    return not (m and m.group(1) == 'abstract')


started = set()
for s in srcs:
    if s.rel.startswith('stubs/'):
        continue
    for m in re.finditer(r'\b([\w.]+)(?:\.class\b|::class\.java\b)', s.text):
        started.add(reslib.resolve_type(idx, s, m.group(1)))



def ant(pattern):
    """An Ant pattern of build/sources.txt as a regex: ** any folders, * within a name."""
    rx = re.escape(pattern.strip()).replace(r'\*\*/', '(?:.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*')
    return re.compile(rx + '$')


# only classes the build compiles (build/sources.txt)
in_build = [ant(l) for l in open(os.path.join(reslib.ROOT, 'build', 'sources.txt')) if l.strip()]

comps = {k: set() for k, _, _ in KINDS}
for fqn, (sup, s, flags) in idx.src.items():
    if fqn != s.package + '.' + s.name or not any(r.match(s.rel) for r in in_build):
        continue
    if s.rel.startswith('stubs/') and fqn not in started:
        continue
    k = kind_of(fqn)
    if k and concrete(fqn):
        comps[k].add(fqn)
# served library classes the code starts by class
for fqn in started:
    if fqn and fqn not in idx.src and idx.exists(fqn) and not fqn.startswith('android.'):
        k = kind_of(fqn)
        if k in ('activity', 'service'):
            comps[k].add(fqn)

perms = {'android.permission.INTERNET', 'android.permission.ACCESS_NETWORK_STATE', 'android.permission.ACCESS_WIFI_STATE'}
for s in srcs:
    for p in re.findall(r'(?:Manifest\.permission\.|"android\.permission\.)([A-Z_]+)', s.text):
        perms.add('android.permission.' + p)
    if 'application/vnd.android.package-archive' in s.text:
        perms.add('android.permission.REQUEST_INSTALL_PACKAGES')

authorities = set()
for s in srcs:
    authorities.update(re.findall(r'FileProvider\.getUriForFile\([^,]+,\s*"([\w.]+)"', s.text))
    for m in re.finditer(r'FileProvider\.getUriForFile\([^,]+,\s*([\w.]+)\s*,', s.text):
        if 'packageName' in m.group(1) or 'getPackageName' in m.group(1):
            authorities.add(APP + '.fileProvider')


def name(fqn):
    return fqn.replace('$', '$')


# Hosts YFSchemaHelper hands on as a new selvano:// Intent, each to the screen that reads that link
# (offer_detail: the purchase request a push opens; offer_manager: my quotes, which needs nothing from
# the link). WelcomeActivity's catch-all filter has priority -1, so Android picks these without a
# chooser and the link does not loop back to the splash. agriculturemall has no screen in the app
# (the mall is a page the server names), so YFSchemaHelper says so instead of handing it on.
LINKS = {'common.CommonWebViewActivity': ['gotowebpage'], 'session.MiaoXunActivity': ['miaoxun'],
         'find.treedetail.TreeDetailNewActivity': ['tree_detail'], 'personal.JiFenMainActivity': ['my_coin'],
         'zbuy2sell.UserAskBuyListActivity': ['gotoqiugoudatingpage'],
         'company.CompanyNewActivity': ['company', 'other_company'],
         'personal.vipintroduce.ac.VipInTroduceAc': ['gotovippage'],
         'zbuy2sell.AskToBuyPostPriceAddActivtiy': ['offer_detail'],
         'zbuy2sell.PostPriceManageActivity': ['offer_manager']}
JP = 'cn.jpush.android.intent.'
# push component: (exported, permission, actions, category) as its SDK sends them
PUSH = {'push.jpush.MyReceiver': ('false', None, [JP + a for a in ('REGISTRATION', 'MESSAGE_RECEIVED',
                                  'NOTIFICATION_RECEIVED', 'NOTIFICATION_OPENED', 'CONNECTION')], APP),
        'push.jpush.JpReceiver': ('false', None, [JP + 'RECEIVE_MESSAGE'], APP),
        'push.jpush.JPushService': ('false', None, ['cn.jiguang.user.service.action'], None),
        'push.mipush.MiPushReceiver': ('true', None, ['com.xiaomi.mipush.' + a for a in
                                       ('RECEIVE_MESSAGE', 'MESSAGE_ARRIVED', 'ERROR')], None),
        'push.huaweipush.revicer.MCHmsMessageService': ('false', None, ['com.huawei.push.action.MESSAGING_EVENT'], None),
        'push.oppopush.service.PushMessageService': ('true', 'com.coloros.mcs.permission.SEND_MCS_MESSAGE',
                                                     ['com.coloros.mcs.action.RECEIVE_MCS_MESSAGE'], None),
        'push.vivopush.PushMessageReceiverImpl': ('false', None, ['com.vivo.pushclient.action.RECEIVE'], None)}


def component(kind, fqn):
    """One manifest entry; a link screen or push component with its intent filter."""
    short = fqn[len(APP) + 1:]
    if short in LINKS:
        exported, perm, filt = 'true', None, (
            '                <action android:name="android.intent.action.VIEW" />\n'
            '                <category android:name="android.intent.category.DEFAULT" />\n'
            '                <category android:name="android.intent.category.BROWSABLE" />\n'
            + ''.join('                <data android:scheme="selvano" android:host="%s" />\n' % h for h in LINKS[short]))
    elif short in PUSH:
        exported, perm, actions, category = PUSH[short]
        filt = ''.join('                <action android:name="%s" />\n' % a for a in actions)
        if category:
            filt += '                <category android:name="%s" />\n' % category
    elif short == 'MainActivity':
        # one main screen: a link or a way home while it is open reaches it through onNewIntent
        return '        <%s\n            android:name="%s"\n            android:launchMode="singleTask" />\n' % (kind, name(fqn))
    else:
        return '        <%s android:name="%s" />\n' % (kind, name(fqn))
    return ('        <%s\n            android:name="%s"\n            android:exported="%s"%s>\n'
            '            <intent-filter>\n%s            </intent-filter>\n        </%s>\n'
            % (kind, name(fqn), exported, '\n            android:permission="%s"' % perm if perm else '', filt, kind))


def main():
    welcome = APP + '.WelcomeActivity'
    out = ['<?xml version="1.0" encoding="utf-8"?>\n<!-- made by tools/gen-manifest.py -->\n'
           '<manifest xmlns:android="http://schemas.android.com/apk/res/android"\n    package="%s"\n'
           '    android:versionCode="4024000"\n    android:versionName="1.0">\n\n' % APP,
           '    <uses-sdk android:minSdkVersion="21" android:targetSdkVersion="29" />\n\n']
    out += ['    <uses-permission android:name="%s" />\n' % p for p in sorted(perms)]
    out.append('\n    <application\n        android:name="%s.SampleApplication"\n        android:allowBackup="false"\n'
               '        android:icon="@mipmap/ic_launcher"\n        android:label="@string/app_name"\n'
               '        android:theme="@style/AppTheme"\n        android:usesCleartextTraffic="true"\n'
               '        android:requestLegacyExternalStorage="true">\n\n' % APP)
    out.append('        <activity\n            android:name="%s"\n            android:exported="true"\n'
               '            android:theme="@style/AppTheme.Splash">\n'
               '            <intent-filter>\n                <action android:name="android.intent.action.MAIN" />\n'
               '                <category android:name="android.intent.category.LAUNCHER" />\n            </intent-filter>\n'
               '            <intent-filter android:priority="-1">\n                <action android:name="android.intent.action.VIEW" />\n'
               '                <category android:name="android.intent.category.DEFAULT" />\n'
               '                <category android:name="android.intent.category.BROWSABLE" />\n'
               '                <data android:scheme="selvano" />\n            </intent-filter>\n        </activity>\n' % welcome)
    for fqn in sorted(comps['activity'] - {welcome}):
        out.append(component('activity', fqn))
    for fqn in sorted(comps['service']):
        out.append(component('service', fqn))
    for fqn in sorted(comps['receiver']):
        out.append(component('receiver', fqn))
    for fqn in sorted(comps['provider']):
        out.append('        <provider\n            android:name="%s"\n            android:authorities="%s"\n            android:exported="false" />\n'
                   % (name(fqn), fqn.lower()))
    for a in sorted(authorities):
        out.append('        <provider\n            android:name="androidx.core.content.FileProvider"\n'
                   '            android:authorities="%s"\n            android:exported="false"\n'
                   '            android:grantUriPermissions="true">\n            <meta-data\n'
                   '                android:name="android.support.FILE_PROVIDER_PATHS"\n'
                   '                android:resource="@xml/file_paths" />\n        </provider>\n' % a)
    out.append('    </application>\n</manifest>\n')
    open(os.path.join(reslib.ROOT, 'src/main/AndroidManifest.xml'), 'w').write(''.join(out))
    os.makedirs(os.path.join(reslib.RES, 'xml'), exist_ok=True)
    open(os.path.join(reslib.RES, 'xml/file_paths.xml'), 'w').write(
        '<?xml version="1.0" encoding="utf-8"?>\n<!-- made by tools/gen-manifest.py: where the app keeps the files it shares (downloaded APKs, photos) -->\n'
        '<paths>\n    <files-path name="files" path="." />\n    <cache-path name="cache" path="." />\n'
        '    <external-path name="external" path="." />\n    <external-files-path name="external_files" path="." />\n'
        '    <external-cache-path name="external_cache" path="." />\n</paths>\n')
    print('gen-manifest: %s; permissions %d; file providers %s' % (
        {k: len(v) for k, v in comps.items()}, len(perms), sorted(authorities)))


main()

#!/usr/bin/env python3
"""Makes src/main/assets/china_cities.db, the city database that citylist/citypicker/DBManager
copies into the app's databases folder. One table, city(id, name, pinyin), the fields of
citypicker.City, filled in pinyin order from the cities of src/main/assets/areas.json (id is the
city's region number), plus Android's android_metadata table with the locale.
Usage: python3 tools/make-cities-db.py"""
import json, os, sqlite3

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
DB = os.path.join(ASSETS, 'china_cities.db')

with open(os.path.join(ASSETS, 'areas.json'), encoding='utf-8') as f:
    cities = sorted(json.load(f), key=lambda c: c['pinyin'])

if os.path.exists(DB):
    os.remove(DB)
db = sqlite3.connect(DB)
db.execute('CREATE TABLE android_metadata (locale TEXT)')
db.execute('INSERT INTO android_metadata (locale) VALUES (?)', ('zh_CN',))
db.execute('CREATE TABLE city (id TEXT NOT NULL, name TEXT NOT NULL, pinyin TEXT NOT NULL)')
db.executemany('INSERT INTO city (id, name, pinyin) VALUES (?, ?, ?)',
               [(str(c['number']), c['name'], c['pinyin']) for c in cities])
db.commit()
db.execute('VACUUM')
db.close()
print('%s: %d cities' % (os.path.relpath(DB, ROOT), len(cities)))

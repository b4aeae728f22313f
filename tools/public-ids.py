#!/usr/bin/env python3
"""Writes res/values/public.xml: every resource number that code uses as a literal, pinned to the
value the first commit's R$*.java give, for the resources that res/ defines."""
import re, glob, os
import sys
BASE=sys.argv[1] if len(sys.argv) > 1 else '.'
SRC=BASE+'/src/main/java'; RES=BASE+'/src/main/res'
names={}
for f in glob.glob(SRC+'/**/R$*.java', recursive=True):
    typ=re.search(r'R\$(\w+)\.java', f).group(1)
    for n,v in re.findall(r'int (\w+) = (\d+);', open(f).read()):
        names[v]=(typ,n)
used=set()
for f in glob.glob(SRC+'/**/*.java', recursive=True)+glob.glob(SRC+'/**/*.kt', recursive=True):
    if '/R$' in f: continue
    for v in re.findall(r'\b(21[0-9]{8})\b', open(f).read()):
        if v in names: used.add(v)
resxml=''
for f in glob.glob(RES+'/**/*.xml', recursive=True):
    if f.endswith('public.xml'): continue
    resxml+=open(f).read()
def defined(typ,n):
    if typ=='id': return ('@+id/'+n+'"') in resxml or ('type="id" name="'+n+'"') in resxml
    if typ in('layout','drawable','anim','xml','mipmap'):
        return bool(glob.glob(f'{RES}/{typ}*/{n}.*'))
    return ('name="'+n+'"') in resxml
out=['<?xml version="1.0" encoding="utf-8"?>','<!-- ids that code uses as numbers, pinned to the values of the first commit\'s R$*.java -->','<resources>']
for v in sorted(used, key=int):
    typ,n=names[v]
    if defined(typ,n): out.append(f'    <public type="{typ}" name="{n}" id="0x{int(v):08x}" />')
out.append('</resources>')
open(RES+'/values/public.xml','w').write('\n'.join(out)+'\n')
print(len(out)-4, 'pinned of', len(used))

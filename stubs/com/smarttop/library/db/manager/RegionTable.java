/*
 * Stand-in for the smarttop Android-AddressSelector library (com.smarttop.library), which no
 * registry serves: the library ships a region database; this stand-in carries a small built-in
 * table instead (a few provinces with some of their cities, counties and streets). Ids are the
 * administrative division codes: province 440000, city 440100, county 440104, street 440104001.
 */
package com.smarttop.library.db.manager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class RegionTable {

    static final int PROVINCE = 0;
    static final int CITY = 1;
    static final int COUNTY = 2;
    static final int STREET = 3;

    static final class Row {
        final int level;
        final int id;
        final int parentId;
        final String name;

        Row(int level, int id, int parentId, String name) {
            this.level = level;
            this.id = id;
            this.parentId = parentId;
            this.name = name;
        }
    }

    /**
     * One region a line: "P id name" (province), "C id name" (city of the last province),
     * "A id name" (county of the last city), "S id name" (street of the last county).
     */
    private static final String[] DATA = {
            "P 440000 广东省",
            "C 440100 广州市",
            "A 440104 越秀区", "S 440104001 北京街道", "S 440104002 人民街道",
            "A 440106 天河区", "S 440106001 石牌街道", "S 440106002 天河南街道",
            "A 440111 白云区", "S 440111001 三元里街道", "S 440111002 松洲街道",
            "C 440300 深圳市",
            "A 440304 福田区", "S 440304001 华富街道", "S 440304002 园岭街道",
            "A 440305 南山区", "S 440305001 粤海街道", "S 440305002 南头街道",
            "P 330000 浙江省",
            "C 330100 杭州市",
            "A 330102 上城区", "S 330102001 湖滨街道", "S 330102002 清波街道",
            "A 330106 西湖区", "S 330106001 北山街道", "S 330106002 西溪街道",
            "C 330200 宁波市",
            "A 330203 海曙区", "S 330203001 南门街道", "S 330203002 西门街道",
            "P 320000 江苏省",
            "C 320100 南京市",
            "A 320102 玄武区", "S 320102001 梅园新村街道", "S 320102002 新街口街道",
            "C 320500 苏州市",
            "A 320508 姑苏区", "S 320508001 平江街道", "S 320508002 沧浪街道",
            "P 110000 北京市",
            "C 110100 北京市",
            "A 110101 东城区", "S 110101001 东华门街道", "S 110101002 景山街道",
            "A 110105 朝阳区", "S 110105001 建外街道", "S 110105002 三里屯街道",
            "P 310000 上海市",
            "C 310100 上海市",
            "A 310101 黄浦区", "S 310101001 南京东路街道", "S 310101002 外滩街道",
            "A 310115 浦东新区", "S 310115001 陆家嘴街道", "S 310115002 花木街道",
            "P 450000 广西壮族自治区",
            "C 450100 南宁市",
            "A 450103 青秀区", "S 450103001 新竹街道", "S 450103002 中山街道",
            "P 500000 重庆市",
            "C 500100 重庆市",
            "A 500103 渝中区", "S 500103001 解放碑街道", "S 500103002 朝天门街道",
    };

    static final List<Row> ROWS;

    static {
        List<Row> rows = new ArrayList<>();
        int[] last = new int[4];
        for (String line : DATA) {
            String[] parts = line.split(" ", 3);
            int level = "PCAS".indexOf(parts[0].charAt(0));
            int id = Integer.parseInt(parts[1]);
            int parent = level == PROVINCE ? 0 : last[level - 1];
            rows.add(new Row(level, id, parent, parts[2]));
            last[level] = id;
        }
        ROWS = Collections.unmodifiableList(rows);
    }

    private RegionTable() {
    }

    /** The rows of a level under a parent (the parent is ignored for provinces), in table order. */
    static List<Row> children(int level, int parentId) {
        List<Row> out = new ArrayList<>();
        for (Row row : ROWS) {
            if (row.level == level && (level == PROVINCE || row.parentId == parentId)) {
                out.add(row);
            }
        }
        return out;
    }

    static Row byId(int level, int id) {
        for (Row row : ROWS) {
            if (row.level == level && row.id == id) {
                return row;
            }
        }
        return null;
    }

    /**
     * The row of a level with this name: an exact match first, else the first whose name starts
     * with it (a shortened name such as "广西壮族" for "广西壮族自治区", or "杭州" for "杭州市").
     */
    static Row byName(int level, String name) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        String key = name.trim();
        for (Row row : ROWS) {
            if (row.level == level && row.name.equals(key)) {
                return row;
            }
        }
        for (Row row : ROWS) {
            if (row.level == level && row.name.startsWith(key)) {
                return row;
            }
        }
        return null;
    }
}

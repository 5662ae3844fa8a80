// Stand-in for the app maker's idiom library, which no registry serves: reads the idioms and the
// crossword puzzles from idioms.txt beside it.
package com.stark.idiom.lib.model.db;

import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.bean.IdiomPjCell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stark.common.basic.inf.IRetCallback;

public class IdiomDbHelper {
    private static final int PJ_COLUMNS = 9;
    private static List<Idiom> sIdioms;
    /** One line per puzzle: idioms joined by ';', each "word,x,y,H|V,mask". */
    private static List<String> sPjLines;

    private static synchronized void load() {
        if (sIdioms != null) {
            return;
        }
        List<Idiom> idioms = new ArrayList<>();
        List<String> pjLines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                IdiomDbHelper.class.getResourceAsStream("/com/stark/idiom/lib/idioms.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                int sep = line.indexOf('|');
                if (sep > 0) {
                    idioms.add(new Idiom(line.substring(0, sep), line.substring(sep + 1)));
                } else {
                    pjLines.add(line);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        sPjLines = pjLines;
        sIdioms = idioms;
    }

    /** All idioms in data order. */
    public static List<Idiom> getAll() {
        load();
        return sIdioms;
    }

    public static int getCount() {
        return getAll().size();
    }

    /** Hands the idiom with this word, or null, to the callback at once. */
    public static void getByWord(String word, IRetCallback<Idiom> callback) {
        Idiom found = null;
        for (Idiom idiom : getAll()) {
            if (idiom.getWord().equals(word)) {
                found = idiom;
                break;
            }
        }
        callback.onResult(found);
    }

    public static int getIdiomPjCount() {
        load();
        return sPjLines.size();
    }

    /** A fresh puzzle for the id (from 1), or null when there is none. */
    public static IdiomPj getIdiomPj(int id) {
        if (id < 1 || id > getIdiomPjCount()) {
            return null;
        }
        Map<Integer, IdiomPjCell> cells = new TreeMap<>();
        for (String entry : sPjLines.get(id - 1).split(";")) {
            String[] parts = entry.split(",");
            String word = parts[0];
            int x = Integer.parseInt(parts[1]);
            int y = Integer.parseInt(parts[2]);
            boolean across = parts[3].equals("H");
            for (int i = 0; i < word.length(); i++) {
                int cx = across ? x + i : x;
                int cy = across ? y : y + i;
                // a crossing square keeps the cell of the first idiom through it
                int pos = cy * PJ_COLUMNS + cx;
                if (!cells.containsKey(pos)) {
                    cells.put(pos, new IdiomPjCell(word.substring(i, i + 1), cx, cy, parts[4].charAt(i) == '1'));
                }
            }
        }
        return new IdiomPj(id, new ArrayList<>(cells.values()));
    }
}

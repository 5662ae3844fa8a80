// Stand-in for the app maker's riddle library, which no registry serves: reads the riddle banks
// from riddles.txt beside this class (one "bank|clue|answer" per line).
package com.stark.riddle.lib.model.db;

import com.stark.riddle.lib.model.bean.BrainTwister;
import com.stark.riddle.lib.model.bean.Twister;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import stark.common.basic.inf.IRetCallback;

public class RiddleDaoHelperManager {
    private static final String BRAIN_BANK = "急转弯";
    private static Map<String, List<String[]>> sBanks;

    public static RiddleDbHelper getRiddleDbHelper() {
        return new RiddleDbHelper();
    }

    public static TwisterDbHelper getTwisterDbHelper() {
        return new TwisterDbHelper();
    }

    public static BrainTwisterDbHelper getBrainTwisterDbHelper() {
        return new BrainTwisterDbHelper();
    }

    /**
     * The bank's rows (clue, answer) in file order.
     */
    private static synchronized List<String[]> bank(String name) {
        if (sBanks == null) {
            sBanks = new HashMap<>();
            Scanner scanner = new Scanner(RiddleDaoHelperManager.class.getResourceAsStream("riddles.txt"), "UTF-8");
            while (scanner.hasNextLine()) {
                String[] row = scanner.nextLine().split("\\|");
                if (row.length == 3) {
                    if (!sBanks.containsKey(row[0])) {
                        sBanks.put(row[0], new ArrayList<String[]>());
                    }
                    sBanks.get(row[0]).add(new String[]{row[1], row[2]});
                }
            }
            scanner.close();
        }
        return sBanks.get(name);
    }

    public static class RiddleDbHelper {
        public void getCount(String bankName, IRetCallback<Integer> callback) {
            callback.onResult(bank(bankName).size());
        }
    }

    public static class TwisterDbHelper {
        public void get(String bankName, int index, IRetCallback<Twister> callback) {
            String[] row = bank(bankName).get(index);
            callback.onResult(new Twister(row[0], row[1]));
        }
    }

    public static class BrainTwisterDbHelper {
        public int getCount() {
            return bank(BRAIN_BANK).size();
        }

        public BrainTwister get(int index) {
            String[] row = bank(BRAIN_BANK).get(index);
            return new BrainTwister(row[0], row[1]);
        }
    }
}

/*
 * Orders ContactItems by letter, with "#" before every other letter and "@" after every other
 * letter; the rest compare as Strings.
 */
package com.melrelor.android.wl.widget;

import java.util.Comparator;

public class LetterComparator implements Comparator{

    @Override
    public int compare(Object item1, Object item2) {
        return compareItems((ContactItem) item1,(ContactItem) item2);
    }

    /**
     * Letters must be non-null; e.g. "#" against "A" gives -1 and "@" against "Z" gives 1.
     */
    public int compareItems(ContactItem item1,ContactItem item2){
        if (item1.getLetter().equals(item2.getLetter())){
            return 0;
        }else if (item1.getLetter().equals("@") || item2.getLetter().equals("#")){
            return 1;
        }else if (item1.getLetter().equals("#") || item2.getLetter().equals("@")){
            return -1;
        }else {
            return item1.getLetter().compareTo(item2.getLetter());
        }
    }
}

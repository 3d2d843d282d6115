/*
 * Collects drawable ids from ResourceIds.DrawableIds into shared arrays: one thumbnail and one
 * display name per category, plus a separate array of stickers for each of seven sets.
 * categoryThumbnails and categoryNames are parallel, so index i in both describes the same
 * category. Each sticker array lists its ids by the numeric suffix of their names, which differs
 * from their value order. All fields are static and not final, so every reader shares these arrays
 * and any change to them is seen by all.
 */
package com.prironex.gallery;

public class StickerCatalog {

    /**
     * Seven entries, matched by index with the seven categoryNames; each thumbnail is one sticker
     * from that category's own array, e.g. index 0 is gift14, element 13 of giftStickers, shown
     * beside "Gifts", and index 5 is animal8 beside "Animals". Adding a category means adding to
     * both arrays at the same index.
     */
    public static int[] categoryThumbnails = new int[] {
            ResourceIds.DrawableIds.gift14,     ResourceIds.DrawableIds.makeup13,   ResourceIds.DrawableIds.candy5,
            ResourceIds.DrawableIds.water4,     ResourceIds.DrawableIds.lips1,      ResourceIds.DrawableIds.animal8,
            ResourceIds.DrawableIds.text2
    };

    /**
     * Display names only; this class holds no mapping from a category index to its sticker array,
     * and the sticker arrays below are declared in a different order from these names.
     */
    public static String[] categoryNames = new String[] {
          "Gifts", "MakeUp", "Candy", "Water Animal", "Lips", "Animals", "Love Text"
    };
    /**
     * Twenty entries; the trailing comma after animal20 is allowed by Java array initializers and
     * adds no element. Element k holds animalk+1, e.g. element 1 is animal2 at 2130837522, not the
     * next value 2130837512.
     */
    public static int[] animalStickers = new int[] {
            ResourceIds.DrawableIds.animal1,ResourceIds.DrawableIds.animal2,ResourceIds.DrawableIds.animal3,
            ResourceIds.DrawableIds.animal4,ResourceIds.DrawableIds.animal5,ResourceIds.DrawableIds.animal6,
            ResourceIds.DrawableIds.animal7,ResourceIds.DrawableIds.animal8,ResourceIds.DrawableIds.animal9,
            ResourceIds.DrawableIds.animal10,ResourceIds.DrawableIds.animal11,ResourceIds.DrawableIds.animal12,
            ResourceIds.DrawableIds.animal13,ResourceIds.DrawableIds.animal14,ResourceIds.DrawableIds.animal15,
            ResourceIds.DrawableIds.animal16,ResourceIds.DrawableIds.animal17,ResourceIds.DrawableIds.animal18,
            ResourceIds.DrawableIds.animal19,ResourceIds.DrawableIds.animal20,
    };

    /**
     * Sixteen entries in suffix order, so the values are not ascending: candy9 at 2130837552 is
     * followed by candy10 at 2130837538.
     */
    public static int[] candyStickers = new int[] {
            ResourceIds.DrawableIds.candy1,ResourceIds.DrawableIds.candy2,ResourceIds.DrawableIds.candy3,
            ResourceIds.DrawableIds.candy4,ResourceIds.DrawableIds.candy5,ResourceIds.DrawableIds.candy6,
            ResourceIds.DrawableIds.candy7,ResourceIds.DrawableIds.candy8,ResourceIds.DrawableIds.candy9,
            ResourceIds.DrawableIds.candy10,ResourceIds.DrawableIds.candy11,ResourceIds.DrawableIds.candy12,
            ResourceIds.DrawableIds.candy13,ResourceIds.DrawableIds.candy14,ResourceIds.DrawableIds.candy15,
            ResourceIds.DrawableIds.candy16
    };

    /**
     * Eighteen entries in suffix order, gift1 to gift18.
     */
    public static int[] giftStickers = new int[] {
            ResourceIds.DrawableIds.gift1,ResourceIds.DrawableIds.gift2,ResourceIds.DrawableIds.gift3,
            ResourceIds.DrawableIds.gift4,ResourceIds.DrawableIds.gift5,ResourceIds.DrawableIds.gift6,ResourceIds.DrawableIds.gift7,
            ResourceIds.DrawableIds.gift8,ResourceIds.DrawableIds.gift9,
            ResourceIds.DrawableIds.gift10,ResourceIds.DrawableIds.gift11,ResourceIds.DrawableIds.gift12,
            ResourceIds.DrawableIds.gift13,ResourceIds.DrawableIds.gift14,ResourceIds.DrawableIds.gift15,
            ResourceIds.DrawableIds.gift16,ResourceIds.DrawableIds.gift17,ResourceIds.DrawableIds.gift18
    };

    /**
     * Six entries whose values also ascend, since the suffixes are single digits.
     */
    public static int[] lipsStickers = new int[] {
            ResourceIds.DrawableIds.lips1,ResourceIds.DrawableIds.lips2,ResourceIds.DrawableIds.lips3,
            ResourceIds.DrawableIds.lips4,ResourceIds.DrawableIds.lips5,
            ResourceIds.DrawableIds.lips6
    };

    /**
     * Twenty entries, makeup1 to makeup20; makeup13 at element 12 is the category thumbnail.
     */
    public static int[] makeupStickers = new int[] {
            ResourceIds.DrawableIds.makeup1,ResourceIds.DrawableIds.makeup2,ResourceIds.DrawableIds.makeup3,
            ResourceIds.DrawableIds.makeup4,ResourceIds.DrawableIds.makeup5,ResourceIds.DrawableIds.makeup6,ResourceIds.DrawableIds.makeup7,
            ResourceIds.DrawableIds.makeup8,ResourceIds.DrawableIds.makeup9,
            ResourceIds.DrawableIds.makeup10,ResourceIds.DrawableIds.makeup11,ResourceIds.DrawableIds.makeup12,
            ResourceIds.DrawableIds.makeup13,ResourceIds.DrawableIds.makeup14,ResourceIds.DrawableIds.makeup15,
            ResourceIds.DrawableIds.makeup16,ResourceIds.DrawableIds.makeup17,ResourceIds.DrawableIds.makeup18,
            ResourceIds.DrawableIds.makeup19,ResourceIds.DrawableIds.makeup20
    };

    /**
     * Seventeen entries, because no text14 constant exists: element 13 is text15, so positions
     * after element 12 are one below the suffix.
     */
    public static int[] textStickers = new int[] {
            ResourceIds.DrawableIds.text1,ResourceIds.DrawableIds.text2,ResourceIds.DrawableIds.text3,
            ResourceIds.DrawableIds.text4,ResourceIds.DrawableIds.text5,ResourceIds.DrawableIds.text6,ResourceIds.DrawableIds.text7,
            ResourceIds.DrawableIds.text8,ResourceIds.DrawableIds.text9,
            ResourceIds.DrawableIds.text10,ResourceIds.DrawableIds.text11,ResourceIds.DrawableIds.text12,
            ResourceIds.DrawableIds.text13,ResourceIds.DrawableIds.text15,ResourceIds.DrawableIds.text16,
            ResourceIds.DrawableIds.text17,ResourceIds.DrawableIds.text18
    };

    /**
     * Thirteen entries, water1 to water13; water4 at element 3 is the thumbnail shown for "Water
     * Animal".
     */
    public static int[] waterStickers = new int[] {
            ResourceIds.DrawableIds.water1,ResourceIds.DrawableIds.water2,ResourceIds.DrawableIds.water3,
            ResourceIds.DrawableIds.water4,ResourceIds.DrawableIds.water5,ResourceIds.DrawableIds.water6,ResourceIds.DrawableIds.water7,
            ResourceIds.DrawableIds.water8,ResourceIds.DrawableIds.water9,
            ResourceIds.DrawableIds.water10,ResourceIds.DrawableIds.water11,ResourceIds.DrawableIds.water12,
            ResourceIds.DrawableIds.water13
    };

}

/*
 * Holds one array of brand names per device type, named after the "type" values the screens pass
 * around. The test expects each array to reach SelectTvActivity unchanged as its "name" extra, and
 * its order is the order of that list.
 */
package com.hu.tvremote.utils;

/**
 * The brand names offered for each device type.
 */
public class Common {
    /**
     * The same brand may appear in several arrays; each list is used on its own, picked by type.
     */
    public static String[] tv = {"Samsung", "LG", "Sony", "Panasonic", "Philips", "Sharp", "Toshiba", "Hisense", "TCL",
            "Vizio", "Haier", "Onida", "Videocon"};
    public static String[] box = {"Tata Sky", "Dish TV", "Airtel Digital TV", "Videocon d2h", "Sun Direct", "Hathway",
            "DEN", "Roku", "Apple TV", "Mi Box"};
    public static String[] av = {"Yamaha", "Denon", "Onkyo", "Pioneer", "Marantz", "Sony", "Harman Kardon", "Bose"};
    public static String[] ac = {"Daikin", "Voltas", "LG", "Samsung", "Carrier", "Hitachi", "Blue Star", "Whirlpool",
            "Panasonic", "Mitsubishi"};
    public static String[] dvd = {"Sony", "Philips", "LG", "Samsung", "Panasonic", "Pioneer", "Toshiba"};
    public static String[] pro = {"Epson", "BenQ", "Optoma", "ViewSonic", "Acer", "Sony", "NEC", "Casio"};
    public static String[] camera = {"Canon", "Nikon", "Sony", "Fujifilm", "Olympus", "Panasonic", "Pentax"};
}

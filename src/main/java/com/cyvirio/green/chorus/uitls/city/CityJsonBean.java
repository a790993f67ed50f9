/*
 * Gson fills the private fields by matching the JSON keys "_id", "name", "city" and "area", so
 * renaming a field breaks parsing. There are no setters. A key missing from the JSON leaves its
 * field null, including the city and area lists. toString returns the name as is, so the picker
 * shows null for a province without one.
 */
package com.cyvirio.green.chorus.uitls.city;

import java.util.List;

/**
 * One province of the asset region.json (read with Gson): its id, name and cities, each city with its
 * id, name and areas. The picker wheels show a province by its toString(), the name.
 */
public class CityJsonBean {
    /**
     * Named after the JSON key "_id", which Gson maps by field name.
     */
    private String _id;
    private String name;
    private List<CityBean> city;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class CityBean {
        private String _id;
        private String name;
        private List<AreaBean> area;

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public List<AreaBean> getArea() {
            return area;
        }
    }

    public static class AreaBean {
        private String _id;
        private String name;

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }
    }
}

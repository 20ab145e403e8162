/*
 * Holds a user profile as nested serializable classes: the outer object wraps a holder of id,
 * name, gender, birthday and a picture, whose URL sits several levels down. Fields are public and
 * getters only return them without null checks, so callers walking the chain must handle a missing
 * level.
 */
package com.evvodex.vixs.login.entity;

import java.io.Serializable;

public class ZaloLoginEntity implements Serializable {

    public NameValuePairsBeanXX nameValuePairs;

    public NameValuePairsBeanXX getNameValuePairs() {
        return nameValuePairs;
    }

    public static class NameValuePairsBeanXX implements Serializable {

        public String id;
        public String name;
        /**
         * The URL is reached through picture, nameValuePairs, data, nameValuePairs and then url;
         * any step may be null.
         */
        public PictureBean picture;
        /**
         * Gender and birthday have no getters, so they are read through the public fields.
         */
        public String gender;
        public String birthday;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public PictureBean getPicture() {
            return picture;
        }

        public static class PictureBean implements Serializable {

            public NameValuePairsBeanX nameValuePairs;

            public NameValuePairsBeanX getNameValuePairs() {
                return nameValuePairs;
            }

            public static class NameValuePairsBeanX implements Serializable {

                public DataBean data;

                public DataBean getData() {
                    return data;
                }

                public static class DataBean implements Serializable {

                    public NameValuePairsBean nameValuePairs;

                    public NameValuePairsBean getNameValuePairs() {
                        return nameValuePairs;
                    }

                    public static class NameValuePairsBean implements Serializable {

                        public String url;

                        public String getUrl() {
                            return url;
                        }
                    }
                }

            }
        }
    }
}

package com.zenlera.sophiasworld;

class bb_data{
    public static String g_FixDataPath(String t_path){
        int t_i=t_path.indexOf(":/",0);
        // A ":/" counts as a scheme only if it holds the first slash. "a:/b" is kept as is, while
        // "a/b:/c" gets prefixed.
        if(t_i!=-1 && t_path.indexOf("/",0)==t_i+1){
            return t_path;
        }
        if(t_path.startsWith("./") || t_path.startsWith("/")){
            return t_path;
        }
        return "monkey://data/"+t_path;
    }
}

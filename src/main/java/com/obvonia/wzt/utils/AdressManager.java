/*
 * Holds a path string supplied at construction; nothing else reads it here.
 */
package com.obvonia.wzt.utils;

public class AdressManager {
    String path = "";
    public  AdressManager(String path){
        this.path = path;

    }


    private void request(){

    }
}

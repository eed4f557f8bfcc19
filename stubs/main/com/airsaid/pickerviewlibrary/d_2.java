package com.airsaid.pickerviewlibrary;

/**
 * Stands in for the picker library's options picker (name as the app uses it); only its
 * options-selected callback is used.
 */
public class d_2 {
    public interface a_2 {
        void a(int option1, int option2, int option3);
    }
}

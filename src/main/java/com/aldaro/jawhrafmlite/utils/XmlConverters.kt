/*
 * Two-way data-binding converters between a text field's string and a nullable Int, paired through
 * InverseMethod so binding can convert in both directions.
 */
package com.aldaro.jawhrafmlite.utils

import android.text.TextUtils

import androidx.databinding.InverseMethod

class XmlConverters {

    companion object {
        private const val TAG = "Converter"

        @InverseMethod("convertStringToInteger")
        @JvmStatic
        fun convertIntegerToString(value: String): Int? {
            // Blank text or text with non-digits, including a minus sign, yields null, while "42"
            // gives 42.
            return if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                // Digit strings too large for an Int yield null
                value.toIntOrNull()
            } else {
                null
            }
        }

        @JvmStatic
        fun convertStringToInteger(value: Int?): String {
            // A null value shows as empty text.
            if (value != null) {
                return value.toString()
            } else {
                return ""
            }
        }
    }

}

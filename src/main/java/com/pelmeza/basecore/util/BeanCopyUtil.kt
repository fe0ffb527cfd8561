package com.pelmeza.basecore.util

import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * Copies the values of same-named, assignable instance fields from one bean to another by
 * reflection (superclass fields included). Fields of the target that the source lacks keep
 * their values.
 */
object BeanCopyUtil {

    @JvmStatic
    fun copyProperties(source: Any?, target: Any?) = copyPropertiesExcept(source, target, emptyArray())

    /** Like copyProperties, leaving out the fields named in [ignore] (case-insensitive). */
    @JvmStatic
    fun copyPropertiesExcept(source: Any?, target: Any?, ignore: Array<String>) {
        if (source == null || target == null) return
        val skip = ignore.map { it.lowercase() }.toSet()
        val sourceFields = fieldsOf(source.javaClass).associateBy { it.name }
        for (targetField in fieldsOf(target.javaClass)) {
            if (targetField.name.lowercase() in skip) continue
            val sourceField = sourceFields[targetField.name] ?: continue
            if (!boxed(targetField.type).isAssignableFrom(boxed(sourceField.type))) continue
            try {
                sourceField.isAccessible = true
                targetField.isAccessible = true
                val value = sourceField.get(source)
                if (value != null || !targetField.type.isPrimitive) targetField.set(target, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun fieldsOf(type: Class<*>): List<Field> {
        val out = ArrayList<Field>()
        var c: Class<*>? = type
        while (c != null && c != Any::class.java) {
            c.declaredFields.filterTo(out) { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
            c = c.superclass
        }
        return out
    }

    private fun boxed(type: Class<*>): Class<*> = if (type.isPrimitive) (java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0)).javaClass else type
}

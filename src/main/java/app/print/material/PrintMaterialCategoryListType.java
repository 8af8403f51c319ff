package app.print.material;

import com.google.gson.reflect.TypeToken;
import com.valtaza.print.lib.material.PrintMaterialCategory;

import java.util.List;

/**
 * Generic type holder for List<PrintMaterialCategory>.
 */
public class PrintMaterialCategoryListType extends TypeToken<List<PrintMaterialCategory>> {
}

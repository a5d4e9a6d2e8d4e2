/*
 * Evaluates JSF expression-language strings through the current FacesContext's Application, so
 * callers need an active faces request.
 */
package util;

import javax.faces.application.Application;
import javax.faces.context.FacesContext;

public class ELUtil {
    public static Object evalEL(String el) {
        FacesContext facesContext = FacesContext.getCurrentInstance();
        Application application = facesContext.getApplication();
        return application.evaluateExpressionGet(facesContext, el, Object.class);
    }
    /**
     * @param name :需要获取的对象在EL表达式里面的名称
     */
    public static Object getBean(String name) {
        // Wraps the name as #{name}, e.g. user becomes #{user}, and resolves it like any EL
        // expression.
        return evalEL("#{" + name + "}");
    }
}

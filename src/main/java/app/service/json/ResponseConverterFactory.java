/*
 * Retrofit converter factory that passes request conversion and RawResponse-annotated responses to
 * the delegate, and wraps all other responses in the envelope converter. One JsonParser is created
 * here and shared by every converter it returns.
 */
package app.service.json;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ResponseConverterFactory extends Converter.Factory {

    public Gson gson;
    public Converter.Factory delegate;
    public JsonParser parser;


    public ResponseConverterFactory(Gson gson, Converter.Factory delegate) {
        this.gson = gson;
        this.delegate = delegate;
        parser = new JsonParser();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        int annNo = 0;
        // The loop stops at the first RawResponse or JsonResponse annotation, since any set bit
        // makes annNo positive; if JsonResponse comes first, a later RawResponse is not seen.
        for (int i = 0; i < annotations.length && annNo <= 0; i++) {
            if (RawResponse.class.isInstance(annotations[i])) {
                annNo |=  1;
            } else if (JsonResponse.class.isInstance(annotations[i])) {
                annNo |= 2;
            }
        }
        // Only bit 1 decides the outcome, so a JsonResponse annotation and no annotation both lead
        // to the envelope converter.
        if ((annNo & 1) == 1) {
            return delegate.responseBodyConverter(type, annotations, retrofit);
        }
        return new GsonResponseBodyConverter<>(type, gson, parser, 200);
    }


}
